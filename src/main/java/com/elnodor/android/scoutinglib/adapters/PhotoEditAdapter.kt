/*
 * Binds each Asset of a list to an ImageView row in a RecyclerView, without any click handling.
 * onBindViewHolder keeps the bound Asset on the holder. Photo.isLocal on the Asset's URI picks the
 * load path. Remote URIs load through Mirage with an authenticating URL factory and a broken-image
 * drawable on error. Local URIs load as a File with a fade and no error image.
 */
package com.elnodor.android.scoutinglib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.android.scoutinglib.model.Asset
import com.elnodor.android.scoutinglib.model.Photo
import com.elnodor.growers.android.R
import com.elnodor.mirage.Mirage
import java.io.File
import java.util.ArrayList

class PhotoEditAdapter(private val context: Context, private val imageList: ArrayList<Asset>) :
    RecyclerView.Adapter<PhotoEditAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.photo_edit_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The Asset is stored first, and the casts below read it back, so they hold because it was
        // just set.
        holder.asset = imageList[position]
        if (!Photo.isLocal((holder.asset as Asset).uri)) {
            Mirage.get(context).load((holder.asset as Asset).uri)
                .urlFactory(MirageAuthUrlFactory(context))
                .into(holder.imageView)
                .error(R.drawable.ic_broken_image_black_24dp)
                .fade()
                .go()
        } else {
            Mirage.get(context).load(File((holder.asset as Asset).uri))
                .into(holder.imageView)
                .fade()
                .go()
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bind.
         */
        var asset: Asset? = null
        val imageView: ImageView = itemView.findViewById(com.elnodor.growers.android.release.R.id.imageView)
    }
}
