/*
 * Base class for a layer that a mapbook controller puts on and takes off its map. setActivity must
 * run first, because it builds the layer's LifecycleRegistry. onLayerAdded then raises that
 * lifecycle to match the activity, stores the controller and map proxy, and logs a page for
 * analytics when a name is given. Subclasses build content and legend views once through hooks,
 * and run AsyncTasks in named slots. onLayerRemoved destroys the lifecycle, cancels the coroutine
 * scope and every tracked task, detaches views and buttons, and releases the map proxy.
 */
package com.elnodor.android.mapbook.ui

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.elnodor.android.common.Common
import com.elnodor.android.common.analytics.Analytics
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.MapbookLayer.ContentPanelOptions
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.MapListeners
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import toothpick.ktp.KTP

abstract class AbstractMapbookLayer : MapbookLayer, LifecycleOwner {

    private lateinit var _activity: FragmentActivity
    private lateinit var _mapbook: IMapbookController
    private lateinit var _map: GoogleMapProxy
    /**
     * Volatile, so a write from setFieldIds is seen by reads on other threads.
     */
    @Volatile
    private var _fieldId: String? = null
    @Volatile
    private var _fieldUuid: String? = null
    protected var season: SeasonCode? = null
    private var _arguments: Bundle? = null
    private var _contentPanelOptions: ContentPanelOptions? = null
    private lateinit var _lifecycle: LifecycleRegistry
    private var fabs: ArrayList<FloatingActionButton>? = null
    private var progressLock: ContentUi.ProgressLock? = null
    /**
     * Raw map and listeners captured in onLayerAdded; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var _theOneAndOnlyTrueGoogleMap: MapTuple
    /**
     * Tasks keyed by name; a new task under an existing name cancels the old one.
     */
    private val tasks: HashMap<String, AsyncTask<*, *, *>> = HashMap()
    /**
     * Counter that builds names for tasks started without one.
     */
    private var unnamedCount = 0
    private var content: View? = null

    private var legend: View? = null
    /**
     * Runs subclass coroutines on the IO dispatcher; once onLayerRemoved cancels it, new launches
     * in it are cancelled at once.
     */
    protected val layerScope = CoroutineScope(Dispatchers.IO + Job())

    protected val contentPanelOptions: ContentPanelOptions?
        get() = _contentPanelOptions

    val activity: FragmentActivity
        get() = _activity

    val mapbook: IMapbookController
        get() = _mapbook

    val map: GoogleMapProxy
        get() = _map

    protected val theOneAndOnlyTrueGoogleMap: MapTuple
        get() = _theOneAndOnlyTrueGoogleMap

    protected val fieldId: String?
        get() = _fieldId

    protected val fieldUuid: String?
        get() = _fieldUuid

    /**
     * Throws NullPointerException unless a non-empty field id was set.
     */
    protected val fieldIdSafe: String
        get() = _fieldId!!

    protected val fieldUuidSafe: String
        get() = _fieldUuid!!

    protected val arguments: Bundle?
        get() = _arguments

    protected val minZoomAllowed: Int
        get() = 0

    protected val maxZoomAllowed: Int
        get() = Integer.MAX_VALUE

    override fun getLifecycle(): Lifecycle {
        return _lifecycle
    }

    /**
     * True from CREATED through RESUMED; false before onLayerAdded moves the lifecycle past
     * INITIALIZED, and after DESTROYED.
     */
    protected val isActive: Boolean
        get() = !isRemoved && _lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)

    protected val isRemoved: Boolean
        get() = _lifecycle.getCurrentState() === Lifecycle.State.DESTROYED

    /**
     * A fresh registry is made on each call, so calling it again drops the earlier state and the
     * observers added to the old lifecycle.
     */
    override fun setActivity(activity: FragmentActivity) {
        _activity = activity
        _lifecycle = LifecycleRegistry(this)
        _lifecycle.markState(Lifecycle.State.INITIALIZED)
    }

    /**
     * Accepts only when both ids are non-empty; for example ("12", "") returns false.
     */
    override fun canHandleFieldId(fieldId: String?, fieldUuid: String?): Boolean {
        return !TextUtils.isEmpty(fieldId) && !TextUtils.isEmpty(fieldUuid)
    }

    override fun setFieldIds(fieldId: String?, fieldUuid: String?) {
        // Empty strings become null, so each id is either null or non-empty.
        _fieldId = if (fieldId == null || TextUtils.isEmpty(fieldId)) null else fieldId
        _fieldUuid = if (fieldUuid == null || TextUtils.isEmpty(fieldUuid)) null else fieldUuid
    }

    override fun setSeasonCode(season: SeasonCode?) {
        this.season = season
    }

    override fun setArguments(arguments: Bundle) {
        _arguments = arguments
    }

    /**
     * Content is built once; if onCreateContent returns null nothing is cached, and the hook runs
     * again on the next call.
     */
    override fun createContent(layoutInflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        if (_contentPanelOptions == null) {
            _contentPanelOptions = onCreateContent(layoutInflater, container)
            if (_contentPanelOptions != null) {
                content = _contentPanelOptions!!.contentPanel
            }
        }
        return _contentPanelOptions
    }

    /**
     * Cached like content: a null legend is retried on the next call.
     */
    override fun createLegend(layoutInflater: LayoutInflater, container: ViewGroup): View? {
        if (legend != null) {
            return legend
        }
        legend = onCreateLegend(layoutInflater, container)
        return legend
    }

    override fun onLayerAdded(mapbook: IMapbookController, googleMap: GoogleMap?, listeners: MapListeners?,
                              proxy: GoogleMapProxy) {
        isLayerAdded = true

        // Bring the layer's lifecycle up to the activity's current state.
        if (_activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // LifecycleRegistry steps observers through each state in between, so ON_RESUME from
            // INITIALIZED also dispatches ON_CREATE and ON_START.
            _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else if (_activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        } else {
            _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        // Stored before the subclass hook, so overrides of onLayerAdded can read
        // theOneAndOnlyTrueGoogleMap.
        _theOneAndOnlyTrueGoogleMap = MapTuple(googleMap, listeners)
        onLayerAdded(mapbook, proxy)
        trackFirebaseAnalytics()
    }

    protected var isLayerAdded = false
        private set

    /**
     * Overrides must call super: mapbook and map are lateinit, and setEnabled, the progress calls
     * and onLayerRemoved throw if they were never set.
     */
    open fun onLayerAdded(mapbook: IMapbookController,
                          mapProxy: GoogleMapProxy) {
        _mapbook = mapbook
        _map = mapProxy
    }

    override fun onLayerRemoved() {
        isLayerAdded = false
        // DESTROYED is reached first, so code run during the rest of teardown sees isRemoved as
        // true.
        _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        layerScope.cancel()
        val itr: MutableIterator<MutableMap.MutableEntry<String, AsyncTask<*, *, *>>>
        itr = tasks.entries.iterator()
        // Removing through the iterator empties the map as each task is cancelled with
        // interruption allowed.
        while (itr.hasNext()) {
            val entry: MutableMap.MutableEntry<String, AsyncTask<*, *, *>> = itr.next()
            val task: AsyncTask<*, *, *> = entry.value
            task.cancel(true)
            itr.remove()
        }
        // A local copy lets the nullable property be smart-cast.
        val content = this.content
        if (content != null) {
            val contentUi: ContentUi? = _mapbook.contentUi
            contentUi?.removeViewFromContentPanel(content)
        }
        legend?.let { view ->
            val parent = view.parent
            // The legend is detached from its parent, but the reference is kept, so createLegend
            // would return the same view.
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        hideProgressBar()
        // Removes each button that addFab added from the content panel.
        if (fabs != null) {
            for (i in 0 until fabs!!.size) {
                val contentUi: ContentUi? = _mapbook.contentUi
                contentUi?.removeMenuButton(fabs!!.get(i))
            }
        }
        // The proxy is cleared and disposed, and the Toothpick scope named by this layer is
        // closed.
        _map.clear()
        _map.dispose()
        KTP.closeScope(this)
    }

    override fun isCameraPositionAllowed(cameraPosition: CameraPosition): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Only toggles item clicks on the proxy; it needs onLayerAdded to have run first.
     */
    override fun setEnabled(isEnabled: Boolean) {
        _map.setItemClicksEnabled(isEnabled)
    }

    /**
     * Forwards host resume and pause to the layer's lifecycle.
     */
    override fun onResume() {
        _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        _lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    protected open fun onCreateContent(inflater: LayoutInflater, container: ViewGroup): ContentPanelOptions? {
        return null
    }

    protected open fun onCreateLegend(inflater: LayoutInflater, container: ViewGroup): View? {
        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides the PDF export item; an override can show it again.
        menu.findItem(R.id.menu_export_pdf)?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    fun showProgressBar() {
        // Holds at most one progress lock; calls made while one is held do nothing.
        if (progressLock == null) {
            progressLock = _mapbook.mapUi.requestProgress()
        }
    }

    fun hideProgressBar() {
        // A lock whose isUsed is true is not stopped, but the reference is still dropped, so the
        // next showProgressBar asks for a new one.
        if (progressLock != null && !progressLock!!.isUsed) {
            progressLock!!.stopProgress()
        }
        progressLock = null
    }

    /**
     * Returns null when the controller has no content UI. The list is still created, but only real
     * buttons are kept for removal in onLayerRemoved.
     */
    protected fun addFab(drawableRes: Int): FloatingActionButton? {
        var fab: FloatingActionButton? = null
        val contentUi: ContentUi? = _mapbook.contentUi
        if (contentUi != null) {
            fab = contentUi.addFloatingMenuButton(drawableRes)
        }
        if (fabs == null) {
            fabs = ArrayList()
        }
        if (fab != null && fabs != null) {
            fabs!!.add(fab)
        }
        return fab
    }

    protected fun <Params, Progress, Result> execute(task: AsyncTask<Params, Progress, Result>,
                                                     vararg params: Params) {
        // Auto name comes from a running counter. For example, the third unnamed task is named
        // "unnamed2".
        execute("unnamed" + unnamedCount++, task, *params)
    }

    /**
     * A null name also gets the next auto name. Any task already under the name is cancelled and
     * replaced, and the new one runs on the executor from Common.getExecutor(). Finished tasks
     * stay in the map until they are replaced, cancelled by name, or the layer is removed.
     */
    protected fun <Params, Progress, Result> execute(name: String?, task: AsyncTask<Params, Progress, Result>,
                                                     vararg params: Params) {
        var name = name
        if (name == null) {
            name = "unnamed" + unnamedCount++
        }
        if (tasks.containsKey(name)) {
            val oldTask: AsyncTask<*, *, *>? = tasks[name]
            oldTask?.let {
                it.cancel(true)
            }
        }
        tasks.put(name, task)
        AsyncTaskInstrumentation.executeOnExecutor(task, Common.getExecutor(), *params)
    }

    /**
     * Registers the task under the name and cancels any earlier one, but does not execute it.
     */
    protected fun <Params, Progress, Result> unique(name: String,
                                                    task: AsyncTask<Params, Progress, Result>) {
        if (tasks.containsKey(name)) {
            val oldTask: AsyncTask<*, *, *>? = tasks[name]
            oldTask?.let {
                it.cancel(true)
            }
        }
        tasks.put(name, task)
    }

    /**
     * Does nothing when no task is stored under the name.
     */
    protected fun cancelTask(name: String) {
        val oldTask: AsyncTask<*, *, *>? = tasks[name]
        oldTask?.let {
            it.cancel(true)
            tasks.remove(name)
        }
    }

    private fun trackFirebaseAnalytics() {
        // Skipped when getLayerAnalyticName returns null.
        val analyticsName = getLayerAnalyticName()
        if (analyticsName != null) {
            val tracker: Analytics = Common.getTracker()
            tracker.logPage(activity, analyticsName)
        }
    }

    /**
     * Returning null turns off the page log when the layer is added.
     */
    abstract fun getLayerAnalyticName(): String?

    data class MapTuple(val map: GoogleMap?, val listeners: MapListeners?)
}
