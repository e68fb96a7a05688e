/*
 * Adapter for the Content Direction carousel, built on the youth Banner library's BannerAdapter,
 * which maps carousel positions to list entries. It picks a view type for each entry and inflates
 * either a media page or an ad page. A media page runs a loading overlay, a failure group and a
 * retry button around a Glide load, and writes the result into the model's loadCdSuccess. An ad
 * page is handed to the onBindAds callback.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.youth.banner.adapter.BannerAdapter
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.ItemAdsContentDirectionBinding
import ralretia.tech.wallpaper.databinding.ItemContentDirectionBinding
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show

/**
 * Carousel pages of Content Direction. Entries whose thumbnail is "ads_native" are the native-ad
 * placeholders that addAdsNative inserts; onBindAds fills their slot. A media page records in
 * loadCdSuccess whether its thumbnail loaded.
 */
class ContentDirectionAdapter(
    listMedia: List<MediaModel>,
    private val onBindAds: (ItemAdsContentDirectionBinding) -> Unit
) : BannerAdapter<MediaModel, RecyclerView.ViewHolder>(listMedia) {

    class MediaViewHolder(val binding: ItemContentDirectionBinding) : RecyclerView.ViewHolder(binding.root)

    class AdsViewHolder(val binding: ItemAdsContentDirectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * getRealData maps the carousel position back to its list entry, so the type follows the
         * data even in loop mode. Example: an entry whose thumbnail is "ads_native" gets TYPE_ADS,
         * which is 1.
         */
        return if (getRealData(position).thumbnail == "ads_native") TYPE_ADS else TYPE_MEDIA
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than TYPE_ADS gets a media page.
        return if (viewType == TYPE_ADS) {
            AdsViewHolder(ItemAdsContentDirectionBinding.inflate(inflater, parent, false))
        } else {
            MediaViewHolder(ItemContentDirectionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: MediaModel, position: Int, size: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is MediaViewHolder -> bindMedia(holder.binding, data)
            is AdsViewHolder -> {
                // Hidden on every bind, because ad holders are recycled between placeholders.
                holder.binding.tvLoadingFail.gone()
                onBindAds(holder.binding)
            }
        }
    }

    /**
     * Also the retry path: btnTryAgain calls it again with the same binding and media, which
     * resets the overlay and starts a new load.
     */
    private fun bindMedia(binding: ItemContentDirectionBinding, media: MediaModel) {
        binding.apply {
            if (media.isPro == 1) imvPro.show() else imvPro.gone()
            // The failure group is hidden and the loading views are shown before each load, so a
            // retry or a recycled page always starts in the loading state.
            grLoadFail.gone()
            viewLoading.show()
            pgLoadImage.show()
            tvLoadImage.show()
            Glide.with(imgContentDirection)
                .load(media.thumbnail)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Written on the MediaModel, not on the page, so the flag stays with the
                        // media item.
                        media.loadCdSuccess = false
                        hideLoading(binding)
                        grLoadFail.show()
                        // Returning false lets Glide still apply its own error handling to the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        media.loadCdSuccess = true
                        hideLoading(binding)
                        return false
                    }
                })
                .into(imgContentDirection)
            // Set again on each bind, so a retry reloads the media this page shows now.
            btnTryAgain.setPreventDoubleClick {
                bindMedia(binding, media)
            }
        }
    }

    /**
     * Hides the three loading views together; both the success and the failure callbacks use it.
     */
    private fun hideLoading(binding: ItemContentDirectionBinding) {
        binding.viewLoading.gone()
        binding.pgLoadImage.gone()
        binding.tvLoadImage.gone()
    }

    companion object {
        /**
         * Returned by getItemViewType and compared in onCreateHolder.
         */
        const val TYPE_MEDIA = 0
        const val TYPE_ADS = 1
    }
}
