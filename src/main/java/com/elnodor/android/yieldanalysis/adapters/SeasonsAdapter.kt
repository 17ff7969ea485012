/*
 * Shows a single-choice list of season codes, each row with a radio button. setSeasonCodesTuple
 * replaces the seasons and their harvest counts, which are keyed by crop year, and then redraws. A
 * row click stores the chosen season in selectedSeason and rebinds the rows, so each radio is
 * recomputed from that field.
 */
package com.elnodor.android.yieldanalysis.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.growers.android.R

class SeasonsAdapter : RecyclerView.Adapter<SeasonsAdapter.SeasonsViewHolder>() {
    private var seasons: List<SeasonCode>? = null
    /**
     * Maps a crop-year key to the number of harvests, and is used only to choose the display
     * format.
     */
    private var harvestCount: Map<String, Int> = HashMap()

    var selectedSeason: SeasonCode? = null

    fun setSeasonCodesTuple(seasonsTuple: YieldAnalysisQueries.SeasonCodesTuple) {
        seasons = seasonsTuple.seasonCodes
        harvestCount = seasonsTuple.harvestCounts

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.season_list_item, parent, false)
        return SeasonsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeasonsViewHolder, position: Int) {
        holder.bind(seasons?.get(position))
    }

    override fun getItemCount(): Int {
        return seasons?.count() ?: 0
    }

    inner class SeasonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            itemView.findViewById<LinearLayout>(R.id.row).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    selectedSeason = seasons?.get(adapterPosition)
                    // Every row is rebound so the previously selected radio clears, not only the
                    // one that was clicked.
                    notifyItemRangeChanged(0, seasons?.size ?: 0)
                }
            })
        }

        fun bind(season: SeasonCode?) {
            // A null season is never shown as checked, even when selectedSeason is also null.
            itemView.findViewById<RadioButton>(R.id.radio).isChecked = season != null && season == selectedSeason
            // The flag is true only when more than one harvest shares the season's crop-year key.
            // A missing key counts as 0, so a count of 2 gives true, while 1 or 0 gives false.
            itemView.findViewById<TextView>(R.id.text).text = season?.getDisplayString(itemView.context, (harvestCount[season.cropYearKey] ?: 0) > 1)
        }
    }
}
