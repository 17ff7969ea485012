/*
 * Shows each Asset of a list as an image in a RecyclerView carousel and sends taps to
 * ClimatePhoto.editPhoto with the whole list and the tapped index. onCreateViewHolder inflates a
 * row and attaches one click listener per holder. onBindViewHolder later writes the position and
 * URI onto that holder, so the listener reads whatever index was bound last. URIs that
 * Photo.isLocal rejects load through Mirage with an authenticating URL factory and a broken-image
 * fallback. Local ones load from a File.
 */
package com.elnodor.android.scoutinglib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.android.photolib.ClimatePhoto
import com.elnodor.android.scoutinglib.model.Asset
import com.elnodor.android.scoutinglib.model.Photo
import com.elnodor.growers.android.R
import com.elnodor.mirage.Mirage
import java.io.File
import java.util.ArrayList

class ImageCarouselAdapter (private val context: Context, private val imageList: ArrayList<Asset>, private val climatePhoto: ClimatePhoto) :
    RecyclerView.Adapter<ImageCarouselAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.image_carousel_item, parent, false)
        val vh = ViewHolder(view)

        // The listener is set once per holder, not on every bind, so it reads vh.imageIndex at tap
        // time and follows recycling to new positions.
        vh.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                climatePhoto.editPhoto(imageList, vh.imageIndex)
            }
        })

        return vh
}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageURI=imageList[position].uri
        holder.imageIndex=position
        if (!Photo.isLocal(holder.imageURI)) {
            Mirage.get(context).load(holder.imageURI)
                .urlFactory(MirageAuthUrlFactory(context))
                .into(holder.imageView)
                .error(R.drawable.ic_broken_image_black_24dp)
                .fade()
                .go()
        } else {
            Mirage.get(context).load(File(holder.imageURI))
                .into(holder.imageView)
                .fade()
                .go()
        }

        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageURI: String? = null
        val imageView: ImageView = itemView.findViewById(com.elnodor.growers.android.release.R.id.imageView)
        /**
         * Stays -1 until onBindViewHolder sets it to the adapter position.
         */
        var imageIndex: Int = -1
    }
}
