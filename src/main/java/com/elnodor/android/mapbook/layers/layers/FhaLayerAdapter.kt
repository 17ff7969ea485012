/*
 * Binds a list of mosaic data items to rows that show a preview image, a formatted reference date,
 * a GDU value and an optional low-percent label. getView either inflates a new row or reuses a
 * recycled one, and finds the row's child views through a Holder kept in the view tag. The image
 * comes from the first payload flagged as a preview, or else the first payload, and Mirage loads
 * its uri through an authenticating URL factory. Each bind also starts a WeatherGduTask on the
 * shared executor and stores it in the GDU view's tag.
 */
package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elnodor.android.common.Common
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.mapbook.pojos.v3.MosaicData
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload
import com.elnodor.android.mapbook.pojos.v3.fha.FhaRankAndAbsMeta
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.android.weather.WeatherGduTask
import com.elnodor.growers.android.R
import com.elnodor.mirage.Mirage
import java.text.DateFormat
import java.util.Date

class FhaLayerAdapter(context: Context, items: List<MosaicData<FhaRankAndAbsMeta, FhaPayload>>) : ArrayAdapter<MosaicData<FhaRankAndAbsMeta, FhaPayload>>(context, 0, items) {

  private val inflater: LayoutInflater = LayoutInflater.from(context)

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

    val holder: Holder
    val view: View

    // A new row looks up its child views once and keeps them in a Holder on the view tag, so a
    // recycled row only needs to read that tag back.
    if (convertView == null) {
      holder = Holder()
      view = inflater.inflate(R.layout.layer_fha_list_item, parent, false)
      holder.imageView = view.findViewById(R.id.imageView) as ImageView
      holder.dateView = view.findViewById(R.id.dateView) as TextView
      holder.gduView = view.findViewById(R.id.gduView) as TextView
      holder.season = view.findViewById(R.id.season) as TextView
      holder.low = view.findViewById(R.id.low) as TextView

      view.tag = holder
    } else {
      view = convertView
      holder = convertView.tag as Holder
    }

    val data: MosaicData<FhaRankAndAbsMeta, FhaPayload>? = getItem(position)
    // The image is cleared when the item is null or its payload list is null or empty, and also
    // when the chosen payload has an empty uri.
    if (data != null && data.payload?.isNotEmpty() == true) {
      val payload: FhaPayload? = findPreview(data) ?: data.payload?.get(0)
      val uri: String? = payload?.uri
      if (!TextUtils.isEmpty(uri)) {
        Mirage
            .get(context)
            .load(uri)
            .urlFactory(MirageAuthUrlFactory(context))
            .into(holder.imageView)
            .fade()
            .go()
      } else {
        Mirage.get(context).cancelRequest(holder.imageView)
        holder.imageView?.setImageDrawable(null)
      }
    } else {
      Mirage.get(context).cancelRequest(holder.imageView)
      holder.imageView?.setImageDrawable(null)
    }

    val referenceDate: Date? = data?.meta?.referenceDate
    // A missing date writes an empty string, so a recycled row does not keep its previous date.
    holder.dateView?.text = if (referenceDate != null) FormatUtils.formatDate(referenceDate, DateFormat.MEDIUM, false) else ""

    // A recycled row may still have a GDU load running for its previous item
    val prevTask: WeatherGduTask? = holder.gduView?.tag as WeatherGduTask?
    prevTask?.cancel(true)

    if (holder.gduView != null) {
      // The date and fieldId may be null here, and the task is kept in the view's tag so the next
      // bind of this row can cancel it.
      val gduTask: WeatherGduTask = WeatherGduTask(context, referenceDate, data?.fieldId, holder.gduView!!, true)
      gduTask.executeOnExecutor(Common.getExecutor())
      holder.gduView?.tag = gduTask
    }

    // -1 stands for a missing meta or rank; any value of 0 or more shows the label, so a rank of 0
    // still appears as "0".
    val rank1Percent: Int = data?.meta?.rank1Percent ?: -1
    if (rank1Percent > -1) {
      holder.low?.visibility = View.VISIBLE
      holder.low?.text = context.getString(R.string.layer_fha_x_percent_low, "" + rank1Percent)
    } else {
      holder.low?.visibility = View.GONE
    }

    return view
  }

  private fun findPreview(data: MosaicData<FhaRankAndAbsMeta, FhaPayload>?): FhaPayload? {
    // For payloads [A, B(preview), C(preview)] this returns B; when no payload is flagged, or data
    // or payload is null, it returns null and getView falls back to the first payload.
    val preview: Array<FhaPayload>? = data?.payload?.filter { it.isPreview }?.toTypedArray()
    return preview?.let {
      if (preview.isEmpty()) null else preview[0]
    }
  }

  private class Holder {
    var imageView: ImageView? = null
    var dateView: TextView? = null
    var gduView: TextView? = null
    var season: TextView? = null
    var low: TextView? = null
  }
}
