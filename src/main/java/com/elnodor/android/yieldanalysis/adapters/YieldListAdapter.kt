/*
 * Shows yield items from a cursor as meter rows, with one footer row after them. changeCursor
 * scans every row once to find the largest yield in the user's weighted area-density unit and to
 * flag rows with an empty item name. onBindViewHolder builds a YieldItemViewModel from the cursor
 * row, and the view holder scales its meter against that maximum and the summary average. Search
 * text is debounced for 500 ms before it is forwarded to yieldListHandler.
 */
package com.elnodor.android.yieldanalysis.adapters

import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.widgets.RecyclerViewCursorAdapter
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil
import com.elnodor.android.yieldanalysis.models.YieldItemFooterState
import com.elnodor.android.yieldanalysis.models.YieldItemViewModel
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel
import com.elnodor.android.yieldanalysis.views.YieldMeterView
import com.elnodor.growers.android.R

class YieldListAdapter(private val context: Context,
                       private val yieldListHandler: YieldListHandler,
                       private val summary: YieldSummaryViewModel,
                       private var footerState: YieldItemFooterState,
                       cursor: Cursor?) : RecyclerViewCursorAdapter<YieldListAdapter.YieldItemViewHolder>(cursor), SearchView.OnQueryTextListener {

    companion object {
        private val MIN_SIZE = 1
        /**
         * Item rows come from the cursor; the footer is a single extra row at the end.
         */
        var VIEW_TYPE_ITEM = 1
            private set
        var VIEW_TYPE_FOOTER = 2
            private set
    }


    /**
     * Handler() binds to the looper of the thread that builds the adapter, so debounced searches
     * run on that thread.
     */
    private val handler = Handler()
    /**
     * Keeps the pending search so the next keystroke can cancel it.
     */
    private var runnable: Runnable? = null

    /**
     * Set by changeCursor when any row has an empty item name.
     */
    var hasMissingHybridVariety: Boolean = false
        private set

    var missingHybridVarietyDialog: AlertDialog? = null
        private set

    override fun onBindViewHolder(viewHolder: YieldItemViewHolder?, position: Int, cursor: Cursor?) {
        if (cursor == null || viewHolder == null) return

        val type = getItemViewType(position)
        if (type == VIEW_TYPE_ITEM) {
            // The scan in changeCursor leaves the cursor past its last row, so each bind must move
            // to its row first. Positions map one-to-one because the footer comes after all cursor
            // rows.
            cursor.moveToPosition(position)
            val sc = SeasonCode(YieldAnalysisCursorUtil.getSeasonCode(cursor))
            val itemType = YieldAnalysisCursorUtil.getItemType(cursor)
            val itemId = YieldAnalysisCursorUtil.getItemId(cursor)
            val fieldName = YieldAnalysisCursorUtil.getItemName(cursor)
            val itemCaption = YieldAnalysisCursorUtil.getItemCaption(cursor)
            val areaUnit = YieldAnalysisCursorUtil.getAreaUnit(cursor)
            val fieldYield = YieldAnalysisCursorUtil.getYield(cursor)
            val fieldArea = YieldAnalysisCursorUtil.getTotalArea(cursor)
            val cropNominalWeight = YieldAnalysisCursorUtil.getCropNominalWeight(cursor)
            val crop = sc.crop
            val viewModel = YieldItemViewModel(viewHolder.itemView.context, itemType, itemId, fieldName, itemCaption, cropNominalWeight, fieldYield, fieldArea, areaUnit, crop)

            viewHolder.bindItem(summary, viewModel, yieldListHandler)
        } else if (type == VIEW_TYPE_FOOTER) {
            // The footer uses whatever state was last set. setYieldItemFooterState does not
            // notify, so a change only shows on the next bind.
            viewHolder.bindFooter(footerState)
        }
    }

    /**
     * Both types use the same holder class with different layouts. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YieldItemViewHolder = when (viewType) {
                YieldListAdapter.VIEW_TYPE_ITEM -> {
                    val context = parent.context
                    val layoutInflater = LayoutInflater.from(context)
                    val view = layoutInflater.inflate(R.layout.yield_list_item, parent, false)
                    YieldItemViewHolder(this,view)
                }
                YieldListAdapter.VIEW_TYPE_FOOTER -> {
                    val context = parent.context
                    val layoutInflater = LayoutInflater.from(context)
                    val view = layoutInflater.inflate(R.layout.yield_list_footer, parent, false)
                    YieldItemViewHolder(this,view)
                }
                else -> throw RuntimeException("No view type found")
            }


    /**
     * Needed for a few reasons.
     *
     * 1. it finds the max yield
     * 2. detects missing hybrid varietys
     */
    override fun changeCursor(cursor: Cursor) {
        // The base class swaps cursors first, then the new cursor is scanned.
        super.changeCursor(cursor)

        // Reset so values from the previous cursor do not carry over.
        maxYield = 0.0
        hasMissingHybridVariety = false
        if (cursor.moveToFirst()) {
            do {
                var yieldVal = YieldAnalysisCursorUtil.getYield(cursor)
                val areaCropDensity = YieldAnalysisCursorUtil.getCropNominalWeight(cursor)
                // Yields are read as kg/ha and converted to the preferred unit using the crop's
                // nominal weight. If the conversion gives null, the raw value is kept. For
                // example, converted yields 40, 55 and 30 leave maxYield at 55.
                val fromUnit = CropAreaDensityFormat.getUnit("kg/ha", areaCropDensity)
                val toUnit = CropAreaDensityFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.AREA_DENSITY_YIELD_WEIGHTED).unit, areaCropDensity)
                val newYieldVal = fromUnit?.convert(context, toUnit, yieldVal)
                if (newYieldVal != null) yieldVal = newYieldVal
                if (TextUtils.isEmpty(YieldAnalysisCursorUtil.getItemName(cursor))) hasMissingHybridVariety = true
                if (yieldVal > maxYield) maxYield = yieldVal
            } while (cursor.moveToNext())
        }
    }

    /**
     * Returning false lets SearchView handle submit itself; searching is driven by text changes
     * instead.
     */
    override fun onQueryTextSubmit(query: String) = false


    // One extra row for the footer
    override fun getItemCount() = super.getItemCount() + 1

    /**
     * With 3 cursor rows, itemCount is 4: positions 0–2 are items and 3 is the footer. An empty
     * cursor gives only position 0, the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // Note that unlike in ListView adapters, types don't have to be contiguous
        return if (position == itemCount - 1) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    /**
     * Read by view holders through their adapter reference. It stays 0 until changeCursor runs.
     */
    private var maxYield: Double = 0.0

    override fun onQueryTextChange(query: String): Boolean {
        // Each keystroke cancels the pending search. Typing "co", "cor", "corn" within 500 ms
        // forwards only "corn".
        handler.removeCallbacks(runnable)
        runnable = Runnable {
            yieldListHandler.onQueryTextSubmit(query)
        }
        handler.postDelayed(runnable, 500)
        return false
    }

    fun setYieldItemFooterState(footerState: YieldItemFooterState) {
        this.footerState = footerState
    }

    /**
     * Holds the adapter to read maxYield; with a null adapter the meter maximum is 0.
     */
    class YieldItemViewHolder(private val adapter: YieldListAdapter?, private val view: View) : RecyclerView.ViewHolder(view) {

        fun bindItem(summaryViewModel: YieldSummaryViewModel, itemViewModel: YieldItemViewModel, handler: YieldListHandler) {
            view.findViewById<YieldMeterView>(R.id.yieldValue).run {
                setMaxValue(adapter?.maxYield?.toFloat() ?: 0f)
                setAvgValue(summaryViewModel.averageYield)
                setCurValue(itemViewModel.yield)
                setCurValueStr(itemViewModel.yieldStr)
            }
            view.findViewById<TextView>(R.id.harvestedArea).text = itemViewModel.landStr
            view.findViewById<TextView>(R.id.itemCaption).text = itemViewModel.itemCaption
            // The caption is hidden when null or empty, so it takes no space in the row.
            view.findViewById<TextView>(R.id.itemCaption).visibility = if (itemViewModel.itemCaption == null || itemViewModel.itemCaption?.isEmpty() == true) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.fieldName).text = itemViewModel.itemName
            // The listener is replaced on every bind because holders are recycled. It must capture
            // this row's view model.
            view.findViewById<LinearLayout>(R.id.row).setOnClickListener { handler.onYieldItemClicked(itemViewModel) }
        }

        fun bindFooter(footerState: YieldItemFooterState) {
            val text = footerState.getFooterText()
            val showHybridDialog = footerState.isShowHybridDialog
            view.findViewById<TextView>(R.id.yield_list_footer_textview).text = text
            // LinkMovementMethod lets link spans in the footer text respond to taps. Clickability
            // follows isShowHybridDialog.
            view.findViewById<TextView>(R.id.yield_list_footer_textview).isClickable = showHybridDialog
            view.findViewById<TextView>(R.id.yield_list_footer_textview).movementMethod = LinkMovementMethod.getInstance()
        }

    }

}
