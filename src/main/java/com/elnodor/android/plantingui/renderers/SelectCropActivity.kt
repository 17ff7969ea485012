/*
 * Shows a searchable, paged list of crops and returns the one the user taps to the calling
 * activity. The options menu wires up a SearchView whose text changes go to
 * CropListLoaderCallbacks.search, which queries the injected DAO and observes the resulting paged
 * LiveData. onResult then switches between the list and an empty message. Tapping a crop packs its
 * id, name, UUID and code into the result intent and finishes, and the companion helpers read
 * those extras back. onCreate must run injection and create the adapter and callbacks before the
 * menu triggers the first search.
 */
package com.elnodor.android.plantingui.renderers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.room.LocalizedCropNameDao
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.common.widgets.ClimateRecyclerView
import com.elnodor.android.plantingui.adapters.CropAdapter
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity
import com.elnodor.growers.android.R
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Allows a user to select the crop involved in planting a field
 */
class SelectCropActivity : ClimateBaseActivity() {
    /**
     * Resolved through the Toothpick delegate, so it can be used only after inject(this) runs in
     * onCreate.
     */
    private val localizedCropNameDao: LocalizedCropNameDao  by EagerDelegateProvider(LocalizedCropNameDao::class.java)
    private var cropAdapter: CropAdapter? = null
    private var cropLoaderCallbacks: SelectCropActivity.CropListLoaderCallbacks? = null


    private inner class CropListLoaderCallbacks {
        private val pageSize = 25

        /**
         * Holds the query being observed now, so that a new search can detach the previous one.
         */
        private var currentData: LiveData<PagedList<CanonicalCropIdentity>>? = null

        fun search(searchTerm: String) {
            val dataFactory = localizedCropNameDao.getIdentitiesPagedList(searchTerm)
            val data = LivePagedListBuilder(dataFactory, pageSize).build()
            // Removing the old observers first stops results for an earlier term from replacing
            // the list after the user has typed further.
            currentData?.removeObservers(this@SelectCropActivity)
            currentData = data
            data.observe(this@SelectCropActivity, Observer<PagedList<CanonicalCropIdentity>> { this.onResult(it) })
        }

        fun onResult(cropInfos: PagedList<CanonicalCropIdentity>?) {
            // A null or empty page list hides the list and shows the no-crop message set in
            // onCreate.
            if (cropInfos == null || cropInfos.isEmpty()) {
                findViewById<ClimateRecyclerView>(R.id.list).visibility = View.GONE
                findViewById<TextView>(R.id.message).visibility = View.VISIBLE
            } else {
                findViewById<ClimateRecyclerView>(R.id.list).visibility = View.VISIBLE
                findViewById<TextView>(R.id.message).visibility = View.GONE
                cropAdapter?.submitList(cropInfos)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KTP.openCamelScope()
            .inject(this)

        setContentView(com.elnodor.growers.android.R.layout.planting_list)
        enableUpAsHome()

        cropAdapter = CropAdapter(this) { cropId, name, uuid, code ->
            val data = Intent()
            data.putExtra(EXTRA_RESULT_CROP_ID, cropId)
            data.putExtra(EXTRA_RESULT_CROP_NAME, name)
            data.putExtra(EXTRA_RESULT_CROP_UUID, uuid)
            data.putExtra(EXTRA_RESULT_CROP_CODE, code)
            setResult(Activity.RESULT_OK, data)
            finish()

            // The click callback expects Unit, which is returned explicitly after finish().
            Unit
        }

        cropLoaderCallbacks = CropListLoaderCallbacks()

        findViewById<ClimateRecyclerView>(R.id.list).setAdapter(cropAdapter)
        findViewById<TextView>(R.id.message).setText(R.string.planting_no_crop_available_msg)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard opened by the focused search view when the screen is left.
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.planting_crop_menu, menu)

        val searchItem = menu.findItem(R.id.planting_search)
        val searchView = searchItem.actionView as androidx.appcompat.widget.SearchView

        searchView.setQueryHint(getString(R.string.search_crop_hint))
        // Keeps the search field expanded rather than collapsed to an icon, so it can take focus
        // at once.
        searchView.setIconifiedByDefault(false)
        searchView.requestFocus()

        // Hides the magnifier icon inside the expanded field.
        val searchMag = searchView.findViewById<View>(com.rennozo.android.R.id.search_mag_icon)
        searchMag.visibility = View.GONE

        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(searchTerm: String): Boolean {
                // Every text change, deletions included, starts a new query, and the ?. call skips
                // it if onCreate has not yet set the callbacks.
                cropLoaderCallbacks?.search(searchTerm)
                return true
            }

            // Submitting is consumed with no extra work, since the results already follow each
            // text change.
            override fun onQueryTextSubmit(s: String): Boolean {
                return true
            }
        })

        // Runs a first query with an empty term as soon as the menu exists, before any typing.
        cropLoaderCallbacks?.search("")

        return true
    }

    companion object {
        private const val EXTRA_RESULT_CROP_ID = "crop_id"
        private const val EXTRA_RESULT_CROP_NAME = "crop_name"
        private const val EXTRA_RESULT_CROP_UUID = "crop_uuid"
        private const val EXTRA_RESULT_CROP_CODE = "crop_code"

        fun createStartIntent(context: Context?): Intent {
            return Intent(context, SelectCropActivity::class.java)
        }

        /**
         * Get the crop name from the intent returned by the activity started from {@link #createStartIntent(android.content.Context).
         */
        fun fromResultGetCropName(intent: Intent): String {
            // Reads the key written by the crop click callback, and because the EXTRA_RESULT keys
            // are private, callers must use these helpers.
            return intent.getStringExtra(SelectCropActivity.EXTRA_RESULT_CROP_NAME)
        }

        /**
         * Get the crop uuid from the intent returned by the activity started from {@link #createStartIntent(android.content.Context).
         */
        fun fromResultGetCropUuid(intent: Intent): String {
            return intent.getStringExtra(SelectCropActivity.EXTRA_RESULT_CROP_UUID)
        }

        /**
         * Get the crop code from the intent returned by the activity started from {@link #createStartIntent(android.content.Context).
         */
        fun fromResultGetCropCode(intent: Intent): String {
            return intent.getStringExtra(SelectCropActivity.EXTRA_RESULT_CROP_CODE)
        }
    }
}
