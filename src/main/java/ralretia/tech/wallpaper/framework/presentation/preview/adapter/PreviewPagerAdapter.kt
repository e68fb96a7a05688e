/*
 * Binds each media item to one page and shows a loading view until that page's content is ready,
 * then reports this through onLoadingEnd. A full bind picks the 3D or video view, chooses local or
 * remote layers, and sets up the pro overlay. Payload binds change only the player attachment, the
 * 3D preview's run state or the loading view. A single SimpleExoPlayer serves every video page.
 * Unlocks from rewards are kept in the shared Constants.rewardHash, so later binds of the same
 * item stay open.
 */
package ralretia.tech.wallpaper.framework.presentation.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralretia.wallpaper.dynamic.DynamicWallpaperRenderer
import org.greenrobot.eventbus.EventBus
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.ItemPreviewBinding
import ralretia.tech.wallpaper.framework.EventIap
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.DialogIap
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show
import java.io.File

/**
 * Media pager of the preview screen: 3D items render in their DynamicPreview, video items in the
 * PlayerView that the shared player is attached to. The payload classes below drive each page
 * from PreviewFragment without a full rebind.
 */
class PreviewPagerAdapter(
    val activity: FragmentActivity,
    val listMedia: List<MediaModel>,
    val player: SimpleExoPlayer,
    val onUnlock: () -> Unit,
    val onLoadingEnd: () -> Unit,
    val prefUtil: PrefUtil
) : RecyclerView.Adapter<PreviewPagerAdapter.ViewHolder>() {

    /** The player reached READY on this page. */
    class ExoIsPlay

    /** The player is not ready on this page (buffering or stopped). */
    class ExoIsPause

    /** A video page is left: its view gives the player back. */
    class RemoveView

    /** A 3D page is left: its preview is paused. */
    class ImageRemoveView

    /** A video page is selected: its view takes the player. */
    class SetView

    /** A 3D page is selected: its preview runs with the activity's lifecycle. */
    class ImageSetView

    class ViewHolder(val binding: ItemPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the item view to the parent itself.
         */
        return ViewHolder(ItemPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = listMedia.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = listMedia[position]
        holder.binding.apply {
            // The loading view is shown on every full bind because a recycled holder may still
            // have it hidden from its last item; showPlaying or endLoading hides it again.
            viewLoading.show()
            if (media.typeMedia == MediaModel.TYPE_VIDEO) {
                threeDPreview.gone()
                playerView.show()
                // The page bound after the player was moved to its video takes the player at
                // once, in case its SetView came before the page existed.
                if (player.currentMediaItemIndex == media.indexExo) {
                    playerView.player = player
                    // The player may already have passed READY before this page existed, so the
                    // state is checked here and not left to a later ExoIsPlay payload.
                    if (player.playbackState == Player.STATE_READY) showPlaying()
                }
            } else {
                playerView.gone()
                threeDPreview.show()
                // The callback is set before the wallpaper is given, so that load reports its
                // start and end to this page's loading view.
                threeDPreview.setLoadingCallback(object : DynamicWallpaperRenderer.LoadingCallback {
                    override fun startLoading() {
                        viewLoading.show()
                    }

                    override fun endLoading() {
                        viewLoading.gone()
                        onLoadingEnd()
                    }
                })
                setWallpaper(this, media)
            }
            // The pro overlay is bound for both video and 3D items.
            bindPro(this, media)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list is RecyclerView's request for a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        holder.binding.apply {
            // Payloads are applied in order, and several can arrive merged in one call. For
            // example, RemoveView followed by SetView leaves the player attached.
            for (payload in payloads) {
                when (payload) {
                    is ExoIsPlay -> showPlaying()
                    is ExoIsPause -> viewLoading.show()
                    is RemoveView -> playerView.player = null
                    is ImageRemoveView -> threeDPreview.pausePreview()
                    is SetView -> playerView.player = player
                    is ImageSetView -> threeDPreview.setLifecycle(activity.lifecycle)
                }
            }
        }
    }

    /**
     * This also attaches the player, so an ExoIsPlay payload on its own is enough for the page to
     * take the player.
     */
    private fun ItemPreviewBinding.showPlaying() {
        playerView.player = player
        viewLoading.gone()
        onLoadingEnd()
    }

    /**
     * Local layers when every one is on disk, else the remote ones.
     */
    private fun setWallpaper(binding: ItemPreviewBinding, media: MediaModel) {
        // Empty layer strings are dropped. With layers "a", "b" and "", only two remote layers
        // count.
        val remote = listOf(media.layer_1, media.layer_2, media.layer_3).filter { it != "" }
        val local = listOf(media.localLayer_1, media.localLayer_2, media.localLayer_3)
            .filter { it != "" && File(it).exists() }
        // With two remote layers and both local files on disk, 2 == 2 and local paths are used. If
        // one local file is missing, 1 != 2 and remote is used. An item with no layers has two
        // empty lists and takes the local branch with nothing to load.
        if (local.size == remote.size) {
            binding.threeDPreview.setWallpaperPath(media.idMedia, local)
        } else {
            binding.threeDPreview.setWallpaperUri(remote)
        }
    }

    /**
     * A pro item stays behind the overlay unless premium or unlocked by a reward in this run
     * (rewardHash maps its idMedia to itself).
     */
    private fun bindPro(binding: ItemPreviewBinding, media: MediaModel) {
        binding.apply {
            // A map lookup gives null for an idMedia that was never rewarded. For a pro item
            // without premium, null != idMedia, so the overlay shows.
            if (media.isPro == 1 && !Constants.isPremium && Constants.rewardHash[media.idMedia] != media.idMedia) {
                clPro.show()
                viewPro.show()
            } else {
                clPro.gone()
                viewPro.gone()
            }
            // Both buttons are set on every bind, whether the overlay shows or not, and each click
            // acts on this bind's media.
            tvGetPro.setPreventDoubleClick {
                // Purchase is not handled here: an EventIap is posted on the default EventBus for
                // whichever subscriber handles it.
                EventBus.getDefault().post(EventIap(EventIap.SHOW, true, "IAP_Content"))
            }
            tvWatchAds.setPreventDoubleClick {
                DialogIap.showAds(activity) {
                    // The reward is recorded as idMedia mapped to itself, which matches the check
                    // above so later binds stay unlocked. The overlay is hidden directly because
                    // no rebind happens here.
                    Constants.rewardHash[media.idMedia] = media.idMedia
                    clPro.gone()
                    viewPro.gone()
                    onUnlock()
                }
            }
        }
    }
}
