/*
 * Shows a category's media in a preview pager with an ExoPlayer and reacts when a download
 * finishes. init defers its setup to the view's message queue: it sets ad-container visibility and
 * calls the tip, tutorial, pager, listener and rating helpers. subscribeObserver registers on the
 * shared view model's media list before requesting it, so the first result is not missed. Each
 * matching emission feeds the player and sets whether the preview, download and set-as buttons are
 * visible. Download completion reads the shared flags clickSetAs and watchReward and several
 * global Constants flags to choose between a toast and navigation to the set-as screen.
 */
package ralretia.tech.wallpaper.framework.presentation.preview

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.PreviewFragmentBinding
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.framework.presentation.preview.adapter.PreviewPagerAdapter
import ralretia.tech.wallpaper.framework.presentation.preview.download.Downloader
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.haveNetworkConnection
import ralretia.tech.wallpaper.util.loadingAds
import ralretia.tech.wallpaper.util.show
import ralretia.tech.wallpaper.util.showToastStatus

@AndroidEntryPoint
class PreviewFragment(
    val glide: RequestManager, val prefUtil: PrefUtil
) : Hilt_PreviewFragment<PreviewFragmentBinding>(PreviewFragmentBinding::inflate) {
    var viewPagerAdapter: PreviewPagerAdapter? = null
    var lastPosition = 0
    var currentPosition = 0
    private val args: PreviewFragmentArgs by navArgs()
    var checkResume = false
    val idCategory by lazy {
        args.IDCATEGORY
    }
    val idTheme by lazy {
        args.IDTHEME
    }

    /**
     * -1 marks "not yet set": init copies args.IDMEDIA only while it is still -1, so a value
     * already held by this instance is kept when the view is recreated.
     */
    var idMedia = -1

    var job: Job? = null

    var listMedia: List<MediaModel> = ArrayList()


    /**
     * Passed to the Downloader below, which calls it on success; the isHome flag is ignored. With
     * clickSetAs false it only shows a toast, otherwise it navigates to setAsFragment carrying
     * ID_MEDIA.
     */
    private val onDownloadSuccess: (mediaModel: MediaModel, isHome: Boolean) -> Unit =
        { mediaModel, _ ->
                Log.i("asdasdasdasasdasdasdasd", clickSetAs.toString())
            if (!clickSetAs) {

                context?.let { ctx ->
                    ctx.showToastStatus(
                        binding.groupDialogPreview,
                        R.drawable.ic_subtract_toast,
                        getString(R.string.download_successfully_message)
                    )
                }
            } else {
                val bundle = Bundle()
                bundle.putInt("ID_MEDIA", idMedia)
                // An ad comes before set-as only for non-premium users who have not watched a
                // reward while showAdSetAs is still true; otherwise navigation is immediate.
                if (!Constants.isPremium && !watchReward && Constants.showAdSetAs) {
                    Log.i("asdasdasdasasdasdasdasd", Constants.watchInterPreload.toString())
                    if (!Constants.watchInterPreload) {
                        Constants.checkInter = true
                        activity?.let {
                            // Both interstitial callbacks navigate, but only the first clears
                            // showAdSetAs, so later set-as taps skip this ad branch. The last
                            // callback starts the activity countdown when isLoadAd is true, then
                            // navigates.
                            it.loadingAds(lifecycle, Constants.timeDelayShowAds, {
                                showPreLoadInterNew(it as MainActivity, Constants.keyOneIDInter, {
                                    Constants.showAdSetAs = false
                                    navController.navigate(
                                        R.id.setAsFragment,
                                        bundle,
                                        defaultNavOptions
                                    )
                                }, {
                                    navController.navigate(
                                        R.id.setAsFragment,
                                        bundle,
                                        defaultNavOptions
                                    )
                                })
                            }, { isLoadAd ->

                                if (isLoadAd) (activity as MainActivity).startCountDown()
                                navController.navigate(
                                    R.id.setAsFragment,
                                    bundle,
                                    defaultNavOptions
                                )
                            })
                        }
                    } else navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
                } else {
                    Log.i("asdasdasdasasdasdasdasd", "vao1")
                    navController.navigate(
                        R.id.setAsFragment,
                        bundle,
                        defaultNavOptions
                    )
                }
            }
            commonViewModel.updateMediaEntity(mediaModel)
        }
    /**
     * Evaluated once; if the fragment has no context at first access the value stays null for the
     * fragment's lifetime.
     */
    val downloader by lazy {
        context?.let { Downloader(lifecycle, it, logger, onDownloadSuccess) }
    }
    /**
     * Built on first access; requireContext throws if the fragment is not attached at that moment.
     */
    val player by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }
    var watchReward = false
    var showBanner = 1
    override fun init(view: View) {
        logEvent("Content_Show")
        if (idMedia == -1) idMedia = args.IDMEDIA
        // Flags the pro preview for the 3D theme on devices without the sensor, unless the
        // preference records it was already shown.
        if (!Constants.deviceHasSensor && idTheme == Constants.ID_3D && !prefUtil.isShowHasSensor) {
            Constants.showProPreview = true
        }
        view.post {
            context.let {
                // Ad views are shown only with a context, a network connection and a non-premium
                // user; every other case hides them.
                if (it != null && haveNetworkConnection(it) && !Constants.isPremium) {
                    binding.flAdss.show()
                    binding.tvAdvertiseAdd.show()
                } else {
                    binding.flAdss.gone()
                    binding.tvAdvertiseAdd.gone()
                }
            }
            // Cleared on each init, so a reward from an earlier view does not skip the ad path in
            // onDownloadSuccess.
            watchReward = false
            showTips()
            showTutorial()
            initViewPagerPreview()
            initListener()
            handleRateUx()
        }
    }

    /**
     * Defaults to true, which sends a finished download to the set-as branch rather than the
     * toast.
     */
    var clickSetAs = true


    override fun subscribeObserver(view: View) {
        commonViewModel.mediaLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Lists whose first item belongs to another category are ignored entirely.
                if (it[0].idCategory == idCategory) {

                    listMedia = it.toMutableList()
                    initDataExoPlayer(listMedia)
                    if (!Constants.isPremium) {
                        if (listMedia[currentPosition].isPro == 1) {
                            when {
                                // A pro item unlocks only when rewardHash maps its idMedia to
                                // itself, e.g. rewardHash[12] == 12 shows the buttons, while a
                                // null or 7 hides them.
                                Constants.rewardHash[listMedia[currentPosition].idMedia] == null || (Constants.rewardHash[listMedia[currentPosition].idMedia]
                                    ?: -1) != listMedia[currentPosition].idMedia -> {
                                    binding.imvPreview.gone()
                                    binding.imvDownload.gone()
                                    binding.tvSet.gone()
                                }
                                else -> {
                                    binding.imvPreview.show()
                                    binding.imvDownload.show()
                                    binding.tvSet.show()
                                }
                            }
                            // Returning here keeps the unconditional show below from overriding
                            // the pro decision.
                            return@observe
                        }

                        // Non-pro items always get their buttons; premium users never enter this
                        // block, so visibility is left unchanged.
                        binding.imvPreview.show()
                        binding.imvDownload.show()
                        binding.tvSet.show()
                    }

                }
            }
        }
        // The third argument is passed as false; results arrive through the observer registered
        // above.
        commonViewModel.getMediaCategoryById(idCategory, idTheme,false)
    }



    override fun onResume() {
        super.onResume()
        // Reset to 1 on every resume.
        showBanner = 1
    }

    companion object {

    }


    override fun screenName(): String? {
        return "Content_View"
    }
}
