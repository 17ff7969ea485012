/*
 * Backs a list of soil zones with one header row at position 0, followed by one row per zone. Row
 * positions are offset by one from the zones list, so row p shows zones[p - 1], while getItem and
 * selectedPosition both use zone indices. Callers fill the list with addZones, which only appends
 * and does not call notifyDataSetChanged itself, and mark a zone with setSelected, which does
 * trigger a redraw. The header's area unit comes from the first zone.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone
import com.elnodor.growers.android.R

public class SsurgoListAdapter(private val context: Context, private val headerLabel: String) :
    BaseAdapter() {

  companion object {

    const val ROW_HEADER = 0
    const val ROW_ITEM = 1
  }

  /**
   * Wraps an inflated item row. Only item rows are tagged with a Holder; header rows carry no tag.
   */
  private class Holder(val view: View)

  /**
   * Zone index of the highlighted zone, or null when nothing is selected.
   */
  var selectedPosition: Int? = null
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  val zones = mutableListOf<GeoZone>()

  // Add 1 to count for header
  override fun getCount(): Int = zones.size + 1

  /**
   * Takes a zone index, not a row position. Any index at or past the zone count returns null.
   */
  override fun getItem(position: Int): GeoZone? = if (position < zones.size) zones[position] else null

  override fun getItemId(position: Int): Long = position.toLong()

  override fun getItemViewType(position: Int): Int =
      if (position == 0) ROW_HEADER else ROW_ITEM

  /**
   * Two view types let the list recycle header and item rows separately, so a reused convertView
   * matches the layout its position needs.
   */
  override fun getViewTypeCount(): Int = 2

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    var _convertView = convertView

    if (_convertView == null) {
      if (getItemViewType(position) == ROW_HEADER) {
        _convertView = inflater.inflate(
            R.layout.layer_ssurgo_item_soil_types_header,
            parent, false)
      } else {
        _convertView = inflater.inflate(
            R.layout.layer_ssurgo_item_soil_types,
            parent, false)
        _convertView.tag = Holder(_convertView)
      }
    }

    if (getItemViewType(position) == ROW_HEADER) {
      // With no zones the unit is empty, so the area header is still formatted, just without a
      // unit.
      val displayUnit = if (zones.isEmpty()) "" else zones[0].area.displayUnit
      _convertView?.findViewById<TextView>(R.id.ssurgoArea)?.text =
          context.resources.getString(R.string.layer_ssurgo_label_zone, displayUnit)
      _convertView?.findViewById<TextView>(R.id.ssurgoType)?.text = headerLabel
    } else {
      // Steps past the header row, so row 1 maps to zone 0.
      val itemPosition: Int = position - 1
      val holder = _convertView!!.tag as Holder
      val item: GeoZone? = getItem(itemPosition)
      // When the item is null, a recycled row keeps showing whatever it displayed before.
      if (item != null) {
        holder.view.findViewById<TextView>(R.id.zoneLabel).text = item.value
        holder.view.findViewById<TextView>(R.id.zoneArea).text = item.area.parsedArea
        holder.view.findViewById<ImageView>(R.id.color).visibility = View.VISIBLE
        holder.view.findViewById<ImageView>(R.id.color).setColorFilter(item.color)
        // The activated state is set on every bind, so a recycled row cannot keep an old
        // highlight.
        holder.view.isActivated = selectedPosition != null && selectedPosition == itemPosition
      }
    }
    return _convertView!!
  }

  fun setSelected(zone: GeoZone) {
    // Zones are matched by equal value rather than by identity, so the first zone with that value
    // wins. A zone with no match leaves the selection and the view unchanged.
    val itemPosition = zones.indexOfFirst { it.value == zone.value }
    if (itemPosition > -1) {
      selectedPosition = itemPosition
      notifyDataSetChanged()
    }
  }

  fun addZones(newZones: MutableList<GeoZone>) {
    zones.addAll(newZones)
  }
}
