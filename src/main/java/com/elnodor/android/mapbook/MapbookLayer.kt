package com.elnodor.android.mapbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.MapListeners
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

/**
 * Contract for a layer hosted in the mapbook. LayerCollection stores each instance under a string
 * id. Several callbacks share the names of Activity callbacks and receive the same arguments.
 */
interface MapbookLayer {
    /**
     * Initializes instance of mapbook layer with passed arguments.
     * @param args Bundle with the layer arguments.
     */
    fun setArguments(args: Bundle)

    fun setActivity(activity: FragmentActivity)

    /**
     * Sets season code of the layer.
     * @param seasonCode - season code.
     */
    fun setSeasonCode(seasonCode: SeasonCode?)

    /**
     * Sets field id and uuid of the layer.
     * @param fieldId - field id.
     * @param fieldUuid - unique identifier that associated with a field.
     */
    fun setFieldIds(fieldId: String?, fieldUuid: String?)

    /**
     * Tells whether the layer can handle the field given by {@code fieldId} and {@code fieldUuid}.
     * @param fieldId - field id.
     * @param fieldUuid - unique identifier that associated with a field.
     * @return {@code true} if the field can be handled.
     */
    fun canHandleFieldId(fieldId: String?, fieldUuid: String?): Boolean

    /**
     * Method indicates whether passed Google Maps camera position could be allowed.
     * @param cameraPosition - Google Maps camera position object to check against.
     * @return {@code true} if passed camera position is allowed.
     */
    fun isCameraPositionAllowed(cameraPosition: CameraPosition): Boolean

    /**
     * A notification from layer host that indicates the layer was attached to it.
     */
    fun onLayerAdded(app: IMapbookController, map: GoogleMap?, mapListeners: MapListeners?, mapy: GoogleMapProxy)

    /**
     * A notification from layer host that indicates the layer was removed from list of layers that
     * is managed by host components.
     */
    fun onLayerRemoved()

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     * @param requestCode The integer request code originally supplied to {@code startActivityForResult},
     *                    allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its {@code setResult}.
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * As with the Activity callback, grantResults is parallel to permissions, so index i of each
     * describes the same permission.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun setEnabled(enabled: Boolean)

    fun onResume()

    fun onPause()

    /**
     * The returned options wrap the panel view together with its expand and nested-scroll
     * settings.
     */
    fun createContent(layoutInflater: LayoutInflater, container: ViewGroup): ContentPanelOptions?

    /**
     * Nullable return, so a layer may supply no legend.
     */
    fun createLegend(layoutInflater: LayoutInflater, container: ViewGroup): View?

    /**
     * Override this method to populate the options menu.
     * @param menu options menu of the activity.
     * @param menuInflater The MenuInflater object that can be used to inflate any menu resources in the callback.
     */
    fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater)

    /**
     * This hook called whenever an item in your options menu is selected.
     * @param item the selected menu item.
     * @return <code>true</code> to consume option menu item click event.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean


    fun getIdentifier(): String

    /**
     * Builder-style holder. The setters return the same instance so they chain, e.g.
     * ContentPanelOptions(panel).setAllowExpand(true).setNestedScrollingView(list). Defaults are
     * not expandable and no nested scrolling view.
     */
    class ContentPanelOptions(val contentPanel: View) {
        /**
         * Determines and set if content panel of [MapbookLayer] can be expanded.
         */
        private var allowExpand = false

        /**
         * View that handles nested scrolling inside the content panel.
         */
        private var nestedScrollingView: View? = null


        fun setNestedScrollingView(nestedScrollingView: View): ContentPanelOptions {
            this.nestedScrollingView = nestedScrollingView
            return this
        }

        fun setAllowExpand(allowExpand: Boolean): ContentPanelOptions {
            this.allowExpand = allowExpand
            return this
        }

        /**
         * Null unless setNestedScrollingView was called.
         */
        fun getNestedScrollingView() = this.nestedScrollingView

        /**
         * False unless setAllowExpand(true) was called.
         */
        fun isAllowExpand() = this.allowExpand
    }
}
