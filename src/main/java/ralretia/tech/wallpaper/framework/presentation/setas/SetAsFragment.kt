/*
 * Lets the user apply one media item as wallpaper, either to the home screen only or to both home
 * and lock screens. subscribeObserver loads the item by the navigation id into mediaModel. Each
 * apply tap reports analytics, then applies a local copy directly or downloads it first. After a
 * download, onDownloadSuccess saves the entity and then applies it. The result of an activity
 * started through startForResult decides whether success is shown.
 */
package ralretia.tech.wallpaper.framework.presentation.setas

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.SetAsFragmentBinding
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.presentation.preview.download.Downloader
import ralretia.tech.wallpaper.framework.presentation.preview.isHasLocalMedia
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.safeDelay
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.showToastStatus

@AndroidEntryPoint
class SetAsFragment :
    BaseFragment<SetAsFragmentBinding>(SetAsFragmentBinding::inflate) {
    val args : SetAsFragmentArgs by navArgs()
    /**
     * The id is read lazily from the navigation arguments, so they are only resolved on first use.
     */
    val idMedia: Int by lazy {
        args.IDMEDIA
    }
    /**
     * This stays null until getMediaById delivers a non-null item, and both apply buttons ignore
     * taps while it is null.
     */
    var mediaModel: MediaModel? = null
    override fun screenName(): String {
        return "Setas_Setscreen_View"
    }

    override fun init(view: View) {
        hideDialogLoading()
        logEvent("Setas_Show")
        initListener()
    }

    /**
     * The Downloader is created on first use. If the fragment has no context at that moment, the
     * value is null, and it stays null because lazy caches its result. It references
     * onDownloadSuccess, which is declared later, but that property is already initialized by the
     * time this lazy block runs.
     */
    val downloader by lazy {
        context?.let {
            Downloader(lifecycle, it, logger, onDownloadSuccess)
        }
    }

    private fun initListener() {
        binding.imvBack.setPreventDoubleClick {
            logEvent("Setas_Cancel_Tap")
            navController.popBackStack()
        }

        binding.clHomeScreen.setPreventDoubleClick {
            logEvent("Setas_Home_Tap")
            mediaModel?.let { media ->
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.addPartnerParameter("content_id", media.idMedia.toString())
                adjustEvent.addPartnerParameter("cat_id", media.idCategory.toString())
                Adjust.trackEvent(adjustEvent)
                // The second argument is true for home screen only, and the home-and-lock button
                // below passes false for the same call.
                if (isHasLocalMedia(media)) {
                    setAsHomeScreen(media, true)
                } else {
                    startDownload(mediaModel = media, isHome = true)
                }
            }
        }

        binding.clHomeLockScreen.setPreventDoubleClick {
            logEvent("Setas_HomenLock_Tap")
            mediaModel?.let { media ->
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.addPartnerParameter("content_id", media.idMedia.toString())
                adjustEvent.addPartnerParameter("cat_id", media.idCategory.toString())
                Adjust.trackEvent(adjustEvent)
                if (isHasLocalMedia(media)) {
                    setAsHomeScreen(media, false)
                } else {
                    startDownload(mediaModel = media, isHome = false)
                }
            }
        }

        // Registering with this fragment as owner ties the callback to its lifecycle, so the
        // system back action logs the same cancel event as the back icon.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            logEvent("Setas_Cancel_Tap")
            navController.popBackStack()
        }
    }

    override fun subscribeObserver(view: View) {
        // A null result leaves mediaModel unchanged.
        commonViewModel.getMediaById(idMedia) {
            it?.let { mediaItem ->
                mediaModel = mediaItem
            }
        }
    }

    fun showSetWallpaperSuccess() {
        logParams("Setscreen_Apply_Param") {
            param(
                "Apply_Check",
                "Sucessed"
            )
        }
        logParams("Setscreen_Content_Param") {
            param(
                "Content_Check",
                idMedia.toString()
            )
        }
        context?.let {
            it.showToastStatus(
                binding.groupDialogSetAs,
                R.drawable.ic_subtract_toast,
                getString(R.string.wallpaper_set_successfully)
            )
        }
        // Sets a global flag before leaving this screen.
        Constants.showRate = true
        // The 2000 ms delay gives the toast time to show. Passing inclusive false pops back to
        // previewFragment while keeping it on the stack.
        safeDelay(2000) {
            navController.popBackStack(R.id.previewFragment, false)
        }
    }

    // Stores the downloaded media, then applies it as wallpaper
    private val onDownloadSuccess: (MediaModel, Boolean) -> Unit = { mediaItem, isHome ->
        commonViewModel.updateMediaEntity(mediaItem)
        setAsHomeScreen(mediaItem, isHome)
    }

    /**
     * The launcher is registered during construction, before the fragment is created, which
     * registerForActivityResult requires. Any result other than RESULT_OK, including a cancel,
     * only logs Failed and leaves the user on this screen.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showSetWallpaperSuccess()
            } else {
                logParams(
                    "Setscreen_Apply_Param"
                ) {
                    param("Apply_Check", "Failed")
                }
            }
        }
}
