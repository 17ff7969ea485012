/*
 * Lets the user pick a seed catalog product for the crop given in the start intent, and hands the
 * choice back to the caller as the activity result. onCreate reads the crop id, builds the
 * searcher and an adapter whose click callback stores the chosen product in the result and
 * finishes. Searches run only from the options menu: each text change in the search view starts a
 * new paged query, and an empty-term search lists every product for the crop and country. The
 * searcher remembers the latest term, so updates from older queries are dropped, and it switches
 * between the list and a message view.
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
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.common.utils.Locales
import com.elnodor.android.common.widgets.ClimateRecyclerView
import com.elnodor.android.log.Log
import com.elnodor.android.plantingui.adapters.SeedAdapter
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum
import com.elnodor.growers.android.R

class SelectSeedActivity : ClimateBaseActivity() {
    private lateinit var seedProductSearcher: SeedProductSearcher
    private lateinit var seedAdapter: SeedAdapter
    private var cropUuid : String? = null

    companion object {
        private const val EXTRA_CROP_PARAM = "crop_name_param"
        private const val EXTRA_RESULT_CATALOG_PRODUCT = "catalog_product_id"
        private val TAG: String = SelectSeedActivity::class.java.simpleName
        /**
         * A null cropUuid is accepted here, but the searcher then ignores every search, so the
         * list never fills.
         */
        fun createStartIntent(context: Context?, cropUuid: String?): Intent {
            return Intent(context, SelectSeedActivity::class.java).apply {
                putExtra(EXTRA_CROP_PARAM, cropUuid)
            }
        }

        /**
         * Returns null when the intent carries no extras at all.
         */
        fun fromResultGetCatalogProduct(intent: Intent): CatalogProductDatum? {
            return intent.extras?.let { it.getSerializable(EXTRA_RESULT_CATALOG_PRODUCT) as CatalogProductDatum }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.planting_list)
        enableUpAsHome()

        // Without extras, cropUuid stays null and the screen shows no results.
        intent.extras?.let {
            cropUuid = it.getString(EXTRA_CROP_PARAM)
        }

        val userCountryCode = Locales.getUserCountryCode(this)
        seedProductSearcher = SeedProductSearcher(cropUuid, userCountryCode)
        // On a tap, the product is serialized into the result extras under the same key
        // fromResultGetCatalogProduct reads, so callers can unpack it.
        seedAdapter = SeedAdapter(this) { datum ->
            val intent = Intent()
            val bundle = Bundle().apply{
                putSerializable(EXTRA_RESULT_CATALOG_PRODUCT, datum)
            }
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<ClimateRecyclerView>(R.id.list).adapter = seedAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.planting_crop_menu, menu)
        val searchMenuItem = menu.findItem(R.id.planting_search)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_seed_hint)
        // Keeps the search field expanded rather than collapsed to an icon, so typing can start at
        // once.
        searchView.setIconifiedByDefault(false)
        searchView.requestFocus()

        //hide search icon
        val searchMag = searchView.findViewById<View>(com.rennozo.android.R.id.search_mag_icon)
        searchMag.visibility = View.GONE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit with no further action, because results already
            // follow each text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Every keystroke starts a fresh query, and the previous one's observer stays
            // attached.
            override fun onQueryTextChange(query: String): Boolean {
                applyQuery(query)
                return true
            }

            private fun applyQuery(query: String) {
                seedProductSearcher.search(query)
            }
        })
        // The empty term selects the unfiltered query, so the full list for the crop shows before
        // the user types.
        seedProductSearcher.search("")
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The search view asked for focus, so the keyboard is hidden when the screen loses the
        // foreground.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class SeedProductSearcher constructor(private val uuid: String?, private val country: String) {
        private val PAGE_SIZE = 25
        /**
         * Holds the term of the most recent search and is checked by onResult to discard updates
         * from older queries.
         */
        private var latestSearchTag = ""

        fun search(searchTerm: String) {
            // A null crop id makes search a no-op, and latestSearchTag is left unchanged.
            uuid?.let {
                latestSearchTag = searchTerm
                val catalogProductDatumDao = ClimateDb.getDatabase(this@SelectSeedActivity).catalogProductDatumDao
                val dataSourceFactory = if (searchTerm.isEmpty()) {
                     catalogProductDatumDao.query(uuid, country)
                } else {
                     catalogProductDatumDao.queryByName(uuid, country,  searchTerm)
                }
                // Pages load from the DAO's data source factory 25 items at a time.
                val data = LivePagedListBuilder(dataSourceFactory, PAGE_SIZE).build()
                // Observers live for the activity's lifecycle, so older queries can still emit.
                // For example, after typing "co" and then "cor", a late "co" page is compared with
                // "cor" and dropped.
                data.observe(this@SelectSeedActivity, Observer {
                    onResult(it, searchTerm)
                })
            }
        }

        fun onResult(products : PagedList<CatalogProductDatum>?, resultForSearchTerm: String) {
            // Ignore results that belong to an outdated search
            if (resultForSearchTerm != latestSearchTag) return
            // A null or empty page list hides the list and shows the message view in its place.
            if(products.isNullOrEmpty()) {
                onResultEmpty()
            } else {
                this@SelectSeedActivity.findViewById<ClimateRecyclerView>(R.id.list).visibility = View.VISIBLE
                this@SelectSeedActivity.findViewById<TextView>(R.id.message).visibility = View.GONE
                seedAdapter.submitList(products)
            }
        }

        private fun onResultEmpty() {
            this@SelectSeedActivity.findViewById<ClimateRecyclerView>(R.id.list).visibility = View.GONE
            this@SelectSeedActivity.findViewById<TextView>(R.id.message).visibility = View.VISIBLE
            Log.d(TAG, "No seeds to select")
        }
    }
}
