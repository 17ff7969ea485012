/*
 * Shows the field map's layer menu, a season spinner above a list of layers, and reports the
 * chosen layer to its host. newInstance puts the field id, the season as a string and the selected
 * layer id into the arguments, and onCreate reads them back. onCreateView builds the list and
 * starts the load task. setupAdapter later fills the spinner and selects the initial season.
 * LayerAdapter flattens groups into header rows followed by their layer rows. Clicking an enabled
 * layer row sends it, with the spinner's current season, to the parent fragment or else the
 * activity, and onDestroyView cancels both tasks.
 */
package com.elnodor.android.mapbook.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.Async
import com.elnodor.growers.android.R

/**
 * The layer menu of the field map: a season (year and crop) spinner over the list of the layers
 * that the menu provider offers for that season. Picking a layer hands it, with the season, to the
 * host's onLayerSelected.
 */
class LayerSelectorFragment : Fragment() {

    /** The host: the mapbook controller fragment (or activity) that adds the chosen layer. */
    interface Callbacks {
        /**
         * Gets only layer rows, never headers, because those have no layerFactoryId; the season is
         * null while the spinner has no items.
         */
        fun onLayerSelected(selected: MapbookUiLayerProvider, seasonCode: SeasonCode?)
        fun onLayerUnselected(layerProvider: MapbookUiLayerProvider, seasonCode: SeasonCode?)
        val menuProvider: LayerMenuProvider?
    }

    /** Reads the menu provider from the activity's mapbook callbacks. */
    inner class MenuHost {
        /**
         * Casting the activity throws ClassCastException when it is not a
         * MapbookControllerFragment.Callbacks, and throws NullPointerException when the fragment
         * is detached or the provider is null.
         */
        fun getMenuProvider(): LayerMenuProvider =
            (activity as MapbookControllerFragment.Callbacks).getMenuProvider()!!
    }

    val callbacks = MenuHost()
    var fieldId: String? = null
        private set
    /**
     * Rebuilt from its string form; setupAdapter matches it against the list by toString, not by
     * identity.
     */
    private var initialSeason: SeasonCode? = null
    /**
     * Id of the layer already chosen; LayerAdapter.getView marks that row as selected.
     */
    private var selectedLayerId: String? = null
    var cropYearAdapter: ArrayAdapter<SeasonCode>? = null
    var adapter: LayerAdapter? = null
    var task: Async<*>? = null
    private var seasonSpinner: Spinner? = null
    private var loadTask: Async<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        fieldId = args.getString(ARG_FIELD_ID)
        // With no season argument this stays null, and the spinner keeps its first entry.
        initialSeason = args.getString(ARG_SEASON)?.let { SeasonCode(it) }
        selectedLayerId = args.getString(ARG_SELECTED_LAYER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dmb_layer_selector, container, false)
        seasonSpinner = view.findViewById(R.id.layerSelectorSeason)
        val list = view.findViewById<ListView>(R.id.layerSelectorList)
        adapter = LayerAdapter(inflater)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val item = adapter!!.getItem(position)
            // Header rows have no layerFactoryId and disabled layers are greyed out; clicks on
            // either do nothing.
            if (item.isEnabled && item.layerFactoryId != null) {
                // Nullable cast, because selectedItem is null before setupAdapter fills the
                // spinner.
                val season = seasonSpinner?.selectedItem as SeasonCode?
                selectionHost()?.onLayerSelected(item, season)
            }
        }
        // Kept in a field so onDestroyView can cancel it; it is tied to this fragment's lifecycle.
        loadTask = Async(LayerSelectorFragmentOnCreateView1(this), LayerSelectorFragmentOnCreateView2(this), lifecycle)
        return view
    }

    /**
     * The parent fragment is tried before the activity; if neither implements Callbacks, the click
     * is dropped.
     */
    private fun selectionHost(): Callbacks? = (parentFragment as? Callbacks) ?: (activity as? Callbacks)

    /** Fills the season spinner; selecting a season loads its layer labels. */
    fun setupAdapter(cropsYears: List<SeasonCode>) {
        // Does nothing when the fragment is detached or before onCreateView has created the
        // spinner.
        val context = context ?: return
        val spinner = seasonSpinner ?: return
        // Each season shows as its year and crop name, not its code.
        cropYearAdapter = object : ArrayAdapter<SeasonCode>(context, android.R.layout.simple_spinner_item, cropsYears) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)!!.getDisplayString(context, false) }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getDropDownView(position, convertView, parent) as TextView).apply { text = getItem(position)!!.getDisplayString(context, false) }
        }.also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        spinner.adapter = cropYearAdapter
        // Compares by string because initialSeason is a separate object. If it prints the same as
        // the second entry, initial is 1; with no match or a null initialSeason, initial is -1 and
        // position 0 stays selected.
        val initial = cropsYears.indexOfFirst { it.toString() == initialSeason?.toString() }
        if (initial >= 0) spinner.setSelection(initial)
        spinner.onItemSelectedListener = LayerSelectorFragmentSetupAdapter1(this)
    }

    override fun onDestroyView() {
        // Cancels both tasks while the views they would fill still exist.
        task?.cancel(true)
        loadTask?.cancel(true)
        super.onDestroyView()
    }

    /** The layers as a flat list: each group's name as a header row, then its layers. */
    inner class LayerAdapter(private val inflater: LayoutInflater) : BaseAdapter() {
        /**
         * Holds groups and their layers in display order: a group, then its layers, then the next
         * group.
         */
        private val rows = ArrayList<MapbookUiLayerProvider>()

        fun updateData(layerItems: List<MapbookUiLayerProvider>?) {
            // Clears first, so a null or empty list gives an empty menu. For example, group A with
            // layers a1 and a2, plus group B with no layerList, gives the rows A, a1, a2, B.
            rows.clear()
            layerItems?.forEach { group ->
                rows.add(group)
                group.layerList?.let { rows.addAll(it) }
            }
            notifyDataSetChanged()
        }

        override fun getCount() = rows.size

        override fun getItem(position: Int) = rows[position]

        /**
         * Uses the position as the id, so ids change whenever updateData reorders the rows.
         */
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Every property below is set on each call, so a recycled row never keeps the bold,
            // enabled or selected state of its last use.
            val view = convertView ?: inflater.inflate(R.layout.dmb_layer_selector_item, parent, false)
            val item = rows[position]
            val text = view.findViewById<TextView>(R.id.layerSelectorItemName)
            text.text = item.displayName
            // Headers are always shown enabled and bold, whatever their isEnabled says.
            val isHeader = item.layerFactoryId == null
            text.isEnabled = isHeader || item.isEnabled
            text.setTypeface(null, if (isHeader) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            // The non-null check stops a null selectedLayerId from matching headers, whose
            // layerFactoryId is also null.
            view.isSelected = item.layerFactoryId != null && item.layerFactoryId == selectedLayerId
            return view
        }
    }

    companion object {
        private const val ARG_FIELD_ID = "fieldId"
        private const val ARG_SEASON = "season"
        private const val ARG_SELECTED_LAYER = "selectedLayer"

        @JvmStatic
        fun newInstance(fieldId: String, season: SeasonCode?, selectedLayerId: String?): LayerSelectorFragment {
            val fragment = LayerSelectorFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_FIELD_ID, fieldId)
                // Stored as a string and rebuilt in onCreate with SeasonCode(String); a null
                // season or layer id reads back as null.
                putString(ARG_SEASON, season?.toString())
                putString(ARG_SELECTED_LAYER, selectedLayerId)
            }
            return fragment
        }
    }
}
