/*
 * Grid adapter that shows the thumbnails of one category and reports taps on them. CategoryAdapter
 * owns one per page and swaps its listMedia. Each bind sets the pro badge and the preview group
 * from the model, shows the shimmer and starts a Glide load. The success callback of that load
 * removes the shimmer.
 */
package ralretia.tech.wallpaper.framework.presentation.common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.ItemMediaBinding
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show

/**
 * Media grid of one category page. The shimmer stays over an item until its thumbnail is loaded.
 */
class MediaAdapter(private val onClick: (MediaModel) -> Unit) :
    RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    var listMedia: List<MediaModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all items, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = listMedia.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = listMedia[position]
        holder.binding.apply {
            // Only an isPro of 1 shows the badge. Both branches are set because holders are
            // recycled and may still carry the previous item's state.
            if (media.isPro == 1) imvPro.show() else imvPro.gone()
            if (media.isShowPreview) previewGroup.show() else previewGroup.gone()
            // Shown on every bind, because a recycled holder may have hidden it for the item it
            // showed before.
            shimmerLayout.show()
            Glide.with(imvFile)
                .load(media.thumbnail)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves the failure to Glide's own handling. The shimmer is
                    // not removed on failure.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        shimmerLayout.gone()
                        // Returning false lets Glide still put the drawable into imvFile.
                        return false
                    }
                })
                .into(imvFile)
            // Set again on each bind so that a tap reports the media this holder shows now.
            root.setPreventDoubleClick {
                onClick(media)
            }
        }
    }
}
