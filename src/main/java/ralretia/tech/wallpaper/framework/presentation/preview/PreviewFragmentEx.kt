/*
 * Extension functions that run the Preview screen on PreviewFragment's shared state: listMedia,
 * player, currentPosition, lastPosition, idMedia, job and viewPagerAdapter. initDataExoPlayer puts
 * every video into one ExoPlayer playlist, records each video's playlist index and the start
 * position, and then calls initViewPager. Page changes go through updateViewPager, which sends
 * remove and set payloads to PreviewPagerAdapter and seeks the player. After that,
 * updateAdapterPause and the player listener decide between a pause payload and a play payload.
 * The remaining functions wire the buttons, the ads shown before leaving or setting, the rate
 * dialog, the tips and the sensor dialog.
 */
package ralretia.tech.wallpaper.framework.presentation.preview

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.ralretia.ads.utils.AdjustUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.framework.presentation.preview.adapter.PreviewAdapter
import ralretia.tech.wallpaper.framework.presentation.preview.adapter.PreviewPagerAdapter
import ralretia.tech.wallpaper.framework.presentation.preview.exo.UtilsCache
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.util.IapCommon
import ralretia.tech.wallpaper.util.PermissionUtils
import ralretia.tech.wallpaper.util.haveInternet
import ralretia.tech.wallpaper.util.loadingAds
import ralretia.tech.wallpaper.util.safeDelay
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.haveNetworkConnection
import ralretia.tech.wallpaper.util.showDialogUserManual
import ralretia.tech.wallpaper.util.showDialogHaventSensor
import ralretia.tech.wallpaper.util.showDialogTipsPreview
import ralretia.tech.wallpaper.util.showToastStatus

internal fun PreviewFragment.initDataExoPlayer(listData: List<MediaModel>) {
    // Counts only the videos, so its value becomes each video's index in the playlist.
    var index = 0
    listData.forEachIndexed { position, media ->
        if (media.typeMedia == MediaModel.TYPE_VIDEO) {
            // A non-empty localVideo plays the downloaded file. Otherwise the remote URL is
            // streamed through the caching source factory.
            val mediaSource = if (media.localVideo != "") {
                Log.d("dsk2", "aaaa: ")
                // The !! makes a null factory throw here instead of skipping the item.
                UtilsCache.getDefaultMediaSourceFactory(context)
                    ?.createMediaSource(MediaItem.fromUri(media.localVideo))!!
            } else {
                Log.d("dsk2", "bbbb: ")
                UtilsCache.getCachedMediaSourceFactory(context, object : CacheDataSource.EventListener{
                    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {

                    }

                    override fun onCacheIgnored(reason: Int) {

                    }
                })?.createMediaSource(
                    MediaItem.fromUri(Uri.parse(media.video))
                )!!
            }
            // Sources are added in list order, so the playlist order matches the order of the
            // videos in listMedia.
            player.addMediaSource(mediaSource)
            // indexExo is the item's index in the player playlist, not its list position. Only
            // videos are added, so for [image, video, image, video] the videos get indexExo 0 and
            // 1 at positions 1 and 3.
            media.indexExo = index
            index++
            player.repeatMode = Player.REPEAT_MODE_ONE
            // Called after each video is added, while the playlist keeps growing.
            player.prepare()
        }
        // currentPosition has to be resolved here, before initViewPager runs and jumps to it.
        if (media.idMedia == idMedia) {
            // If no item matches idMedia, currentPosition keeps the value it had before this call.
            currentPosition = position
        }
    }

    player.addListener(object : com.google.android.exoplayer2.Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // READY cancels any pending delayed pause so a late ExoIsPause cannot overwrite the
            // ExoIsPlay payload. Every other state (buffering, ended, idle) schedules that pause
            // instead.
            if (playbackState == Player.STATE_READY) {
                job?.cancel()
                // The play payload goes to the page at currentPosition when READY arrives, which
                // is the page updateViewPager last selected.
                viewPagerAdapter?.notifyItemChanged(
                    currentPosition,
                    PreviewPagerAdapter.ExoIsPlay()
                )
            } else {
                updateAdapterPause(currentPosition)
            }
            super.onPlaybackStateChanged(playbackState)
        }

    })

    // Playback resumes only if ON_PAUSE found the player playing. The player is released with the
    // lifecycle's ON_DESTROY.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            player.release()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // checkResume is set only by the ON_PAUSE branch below; this observer never clears it.
            if (checkResume) {
                player.play()
            }
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (player.isPlaying) {
                checkResume = true
                player.pause()
            }
        }
    })
    // Runs last, because the pager reads currentPosition and the player built above.
    initViewPager()
}
/**
 * For any theme other than 3D, the tutorial button shows directly whenever
 * isShowTutorialPreviewVideo is set.
 */
internal fun PreviewFragment.showTutorial(){
    // For the 3D theme, the tutorial button follows the dialog's callback rather than showing at
    // once.
    if (idTheme == Constants.ID_3D) {
        if (prefUtil.isShowTutorialPreview3D) {
            context?.showDialogUserManual(lifecycle) {
                showTutorialPreviewButton()
            }
        }
    } else {
        if (prefUtil.isShowTutorialPreviewVideo) {
            showTutorialPreviewButton()
        }
    }
}

internal fun PreviewFragment.handleRateUx() {
    // The rate dialog shows at most once per day flag. showRateOrFeedback stays true while the
    // rate or feedback dialog is up and is cleared by every outcome.
    if (!prefUtil.isRate && !prefUtil.isShowRateToDay && Constants.showRate) {
                            // The daily flag and the session flag are set before the dialog opens,
                            // so another call while it is open does nothing.
                            prefUtil.isShowRateToDay = true
                            Constants.showRate = false
                            Constants.isShowRateOrFeedback = true
                            // With no context, the flags above stay set and no dialog appears.
                            context?.let {
                                logEvent("DialogRate_Show")
                                DialogLib.getInstance().showDialogRate(
                                    it,
                                    object : DialogNewInterface {
                                        override fun onRate(rate: Int) {
                                            // Only a 5-star rating sets isRate. Lower ratings
                                            // leave the dialog eligible again once the daily flag
                                            // is reset.
                                            if (rate > 4) {
                                                prefUtil.isRate = true
                                            }
                                            Constants.isShowRateOrFeedback = false
                                            logParams("DialogRate_Param") {
                                                param("Rate_Name", "Rate $rate")
                                            }
                                        }

                                        // A feedback choice clears only the showing flag; isRate
                                        // keeps its value.
                                        override fun onFB(rate: Int) {
                                            Constants.isShowRateOrFeedback = false
                                            logParams("DialogFB_Param") {
                                                param("FB_Name", "opt$rate")
                                            }
                                        }

                                        override fun onCancel() {
                                            Constants.isShowRateOrFeedback = false
                                            logEvent("DialogRate_Cancel")
                                            prefUtil.isShowRateToDay = true
                                        }

                                        override fun onCancelFb() {
                                            Constants.isShowRateOrFeedback = false
                                            logEvent("DialogFB_Cancel_Tap")
                                            prefUtil.isShowRateToDay = true
                                        }

                                    }, object : RateCallback {
                                        // Sets the showing flag again while the feedback part of
                                        // the dialog is up.
                                        override fun onFBShow() {
                                            Constants.isShowRateOrFeedback = true
                                            logEvent("DialogFB_Show")
                                        }

                                        override fun onClickStar(star: Int) {
                                        }

                                        override fun onFBChoose(option: String) {
                                        }

                                    }
                                )
                            }
                        }
}

/**
 * Wires the Preview buttons and the back handler. Each call adds another back callback, so it
 * belongs in one-time view setup.
 */
internal fun PreviewFragment.initListener(){
    binding.imvPreview.setPreventDoubleClick {
        logEvent("Content_Preview_Tap")
        if (prefUtil.isShowTutorialSwipePreview){
            // When its flag is set, the swipe tutorial shows together with the preview pager.
            showTutorialViewSwipeView4()
        }
        showViewPreViewItem(true)
    }
    binding.imvBack.setPreventDoubleClick {
        onBackPress()
    }

    // The sensor alert icon is visible only for the 3D theme on devices without a sensor.
    if (!Constants.deviceHasSensor && idTheme == Constants.ID_3D) {
        binding.imvAlertSensor.show()
    } else {
        binding.imvAlertSensor.gone()
    }
    binding.imvAlertSensor.setPreventDoubleClick {
        logEvent("Content_Note_Tap")
        showHaventSensor()
    }

    binding.tvSet.setPreventDoubleClick {
        // Set writes true here and Download writes false, so the flag records which of the two was
        // tapped last.
        clickSetAs = true
        logEvent("Content_Set_Tap")
        // Media not yet on disk goes through the storage permission check and a download; only
        // media already on disk continues to setAsFragment.
        if (!isHasLocalMedia(listMedia[currentPosition])) {
            if (listMedia.isNotEmpty()) {
                context?.let {
                    PermissionUtils.checkPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) {
                        downloader?.startDownLoad(
                            it,
                            listMedia[currentPosition], true
                        )
                    }
                }
            }
        } else {
            // setAsFragment receives only the media id.
            val bundle = Bundle().apply {
                putInt("ID_MEDIA", idMedia)
            }
            // An interstitial precedes Set only for non-premium users who have not watched a
            // reward, while showAdSetAs holds. Every ad outcome still navigates to setAsFragment.
            if (!Constants.isPremium && !watchReward && Constants.showAdSetAs) {
                // When watchInterPreload is set, the ad is skipped and navigation happens at once.
                if (!Constants.watchInterPreload) {
                    Constants.checkInter = true
                    // loadingAds gets the lifecycle, the delay from Constants.timeDelayShowAds, a
                    // callback that shows the ad and a fallback that receives a Boolean.
                    activity?.let { fragmentActivity ->
                        fragmentActivity.loadingAds(lifecycle, Constants.timeDelayShowAds,{
                            // watch inter now
                            showPreLoadInterNew(
                                fragmentActivity as MainActivity,
                                Constants.keyOneIDInter,
                                {
                                    // After an interstitial was shown, later Set taps skip the ad.
                                    Constants.showAdSetAs = false
                                    navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
                                },
                                {
                                    // This callback also navigates but leaves showAdSetAs
                                    // unchanged, so the next Set tap may try the ad again.
                                    navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
                                }
                            )
                        },{
                            // When the loading callback reports true, the activity countdown
                            // starts before navigating.
                            if (it) (activity as MainActivity).startCountDown()
                            navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
                        })
                    }

                } else {
                    navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
                }
            } else {
                navController.navigate(R.id.setAsFragment, bundle, defaultNavOptions)
            }
        }
    }

    binding.imvIap.setPreventDoubleClick {
    }

    // Media already on disk only shows the success toast. Otherwise storage permission is checked
    // before the download starts.
    binding.imvDownload.setPreventDoubleClick {
        clickSetAs = false
        logEvent("Content_Download_Tap")
        AdjustUtils.logEvent("p0pbb2")
        // With an empty list the tap does nothing, since currentPosition would index no item.
        if (listMedia.isNotEmpty()) {
            if (!isHasLocalMedia(listMedia[currentPosition])) {
                context?.let {
                    PermissionUtils.checkPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) {
                        downloader?.startDownLoad(
                            it,
                            listMedia[currentPosition], true
                        )
                    }
                }
            } else {
                // The toast is drawn inside groupDialogPreview with the subtract icon and the
                // download message.
                context?.let { ctx -> ctx.showToastStatus(binding.groupDialogPreview,R.drawable.ic_subtract_toast,getString(R.string.download_successfully_message)) }
            }
        }
    }
    // Owned by this fragment, so the callback goes away with it. The first back closes the
    // full-screen preview pager, and the next one leaves the screen.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        // The visibility of vpPreview tells whether the full-screen preview is open.
        if (binding.vpPreview.visibility==View.VISIBLE){
            showViewPreViewItem(false)
        }else{
            onBackPress()
        }
    }
}

/**
 * Video items count as local when the localVideo file exists. Other items depend on their layer
 * files.
 */
internal fun BaseFragment<*>.isHasLocalMedia(media: MediaModel): Boolean {
    // Example: a 3D item with an empty layer_3 needs only local layers 1 and 2 on disk; a
    // non-empty layer_3 also requires the third layer file.
    return if (media.typeMedia == MediaModel.TYPE_VIDEO) {
        File(media.localVideo).exists()
    } else {
        if (media.layer_3 != "") {
            File(media.localLayer_1).exists() && File(media.localLayer_2).exists() && File(media.localLayer_3).exists()
        } else {
            File(media.localLayer_1).exists() && File(media.localLayer_2).exists()
        }
    }
}

/**
 * Non-premium users with internet see an interstitial first. Every branch ends in popBackStack.
 */
internal fun PreviewFragment.onBackPress(){
    logEvent("Content_Back_Tap")
    // Only non-premium users with internet go through the ad; everyone else leaves at once.
    if (!Constants.isPremium && haveInternet()) {
        Constants.checkInter = true

        activity?.let { fragmentActivity ->
            fragmentActivity.loadingAds(
                lifecycle,
                Constants.timeDelayShowAds,
                {
                    showPreLoadInterNew(
                        fragmentActivity as MainActivity,
                        Constants.keyOneIDInter,
                        {
                            navController.popBackStack()
                        },
                        {
                            navController.popBackStack()
                        }
                    )
                },
                {
                    // The fallback has the same shape as in the Set flow: a true result starts the
                    // activity countdown before leaving.
                    if (it) (activity as MainActivity).startCountDown()
                    navController.popBackStack()
                }
            )
        }

    } else {
        navController.popBackStack()
    }
}
/**
 * Consumes every in-app purchase returned by the query, restarting IapCommon after each consume
 * completes. A toast is shown once per purchase.
 */
internal fun PreviewFragment.resetIap(){
    // Runs on the UI thread and reads in-app purchases with the billing client's synchronous
    // query.
    activity?.runOnUiThread {
        // IapCommon.billingClient must be created before this runs; a null client throws here.
        val result = IapCommon.billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
        result.purchasesList!!.forEach { purchase ->
            Toast.makeText(context, "Reset IAP", Toast.LENGTH_SHORT).show()
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // Every consume restarts IapCommon when it completes, whatever its result, so n
            // purchases lead to n restarts.
            IapCommon.billingClient!!.consumeAsync(
                consumeParams
            ) { _, _ ->
                IapCommon.restart()
            }
        }
    }
}

/**
 * The first adapter callback unlocks the buttons after a reward and drops the Set ad. The second
 * runs when loading ends: it requests the banner only once (showBanner 1 becomes 2) and then
 * enables the buttons.
 */
internal fun PreviewFragment.initViewPager() {
    // With no activity the adapter stays null and the pager gets none; the payload calls in this
    // file use ?. for that case.
    viewPagerAdapter = activity?.let {
        // The pager adapter shares listMedia and the single player with this fragment.
        PreviewPagerAdapter(it, listMedia, player, {
            binding.imvPreview.show()
            binding.imvDownload.show()
            binding.tvSet.show()
            watchReward = true
            Constants.showAdSetAs = false
        }, {
            Log.e("TAG", "initViewPager: Loading End")
            // Moving showBanner to 2 keeps later loading-end callbacks from requesting the banner
            // again.
            if (showBanner == 1){
                showBanner = 2
                // Without a connection, or for premium users, the ad frame and its label are
                // hidden instead.
                if (context?.haveNetworkConnection() == true && !Constants.isPremium) {
                    binding.flAdss.show()
                    binding.tvAdvertiseAdd.show()
                    showPreloadAdsBanner("Preview-Content", binding.flAdssGroup.adViewGroup, binding.flAdss)
                } else {
                    binding.flAdss.gone()
                    binding.tvAdvertiseAdd.gone()
                }
            }

            // At loading end the click-blocking view goes away and the three buttons return to
            // full opacity.
            binding.viewClick.gone()
            binding.imvPreview.alpha = 1f
            binding.imvDownload.alpha = 1f
            binding.tvSet.alpha = 1f
        }, prefUtil)
    }
    binding.vpMedia.apply {
        adapter = viewPagerAdapter
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so pages change only through setCurrentItem.
        isUserInputEnabled = false
        // Keeps one page built on each side of the current page.
        offscreenPageLimit = 1
        Log.e("TAG", "initViewPager currentPosition : $currentPosition")
        // Position 0 is left to the pager's own first onPageSelected, which calls updateViewPager
        // itself.
        if (currentPosition != 0) {
            setCurrentItem(currentPosition, false)
            updateViewPager(currentPosition)
        }
    }
    binding.vpMedia.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Timber.d("HIENDXXXX $position")
            Timber.d("HIENDXXXX $currentPosition Current")
            // Skip the initial page 0 callback when the pager was opened at another item
            if (position != 0 || currentPosition == 0) {
                // Keeps idMedia on the item shown, which is the id initDataExoPlayer matches to
                // find the start position.
                idMedia = listMedia[position].idMedia
                updateViewPager(position)
            }
        }
    })
}

/**
 * Both dialog buttons clear showProPreview. The view button tries to open the parallax destination
 * and switch the activity to Live, and any exception from that is only logged.
 */
internal fun PreviewFragment.showHaventSensor() {
    logEvent("Content_SensorDialog_Show")
    context?.showDialogHaventSensor(lifecycle, {
        Constants.showProPreview = false
        logEvent("Content_SensorDialog_Gotit_Tap")
    }, {
        Constants.showProPreview = false
        logEvent("Content_SensorDialog_View_Tap")
        try {
            navController.navigate(R.id.parallax)
            (activity as MainActivity).gotoLive()
        } catch (e: Exception) {
            Log.e("TAG", "showHaventSensor Exception: ${e.message}")
        }
    })
}
/**
 * Example: 3D theme on a device without a sensor, on a later visit: isShowHasSensor is already
 * true, so no dialog shows and showProPreview is cleared.
 */
internal fun PreviewFragment.showTips() {
    // A 3D theme on a device without a sensor shows the sensor dialog only the first time.
    // showProPreview stays true until either dialog button clears it.
    if (!Constants.deviceHasSensor && idTheme == Constants.ID_3D) {
        if (!prefUtil.isShowHasSensor) {
            prefUtil.isShowHasSensor = true
            Constants.showProPreview = true
            showHaventSensor()
        }else{
            Constants.showProPreview = false
        }
    } else {
        Constants.showProPreview = false
        // The 3D tips dialog appears only on devices with a sensor, until Got it is tapped once.
        if (!prefUtil.isShowTips && Constants.deviceHasSensor && idTheme == Constants.ID_3D) {
            logEvent("Dialog_Watch3D_Show")
            context?.showDialogTipsPreview(lifecycle) {
                logEvent("Dialog_Watch3D_GotIt_Tap")
                prefUtil.isShowTips = true
            }
        }
    }
}

internal fun PreviewFragment.initViewPagerPreview() {
    binding.vpPreview.apply {
        adapter = PreviewAdapter {
        }
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Unlike vpMedia, this pager accepts swipes.
        isUserInputEnabled = true
        offscreenPageLimit = 1
        // Deferred with post so the jump runs once the pager is attached and the adapter is set.
        post {
            this.setCurrentItem(4, false)
        }
    }

}

/**
 * Debounces the pause payload: each call cancels the previous job, so only the latest ExoIsPause
 * lands, one second after the last call. A READY state in the player listener cancels it first.
 */
internal fun PreviewFragment.updateAdapterPause(currentPosition: Int) {
    job?.cancel()
    // A fresh Job per call gives each delayed notification its own cancellable scope.
    job = Job()
    // Dispatchers.Main keeps the adapter call on the UI thread.
    CoroutineScope(Dispatchers.Main + job!!).launch {
        // Example: calls at 0 ms and 600 ms cancel the first job, so one pause payload lands at
        // 1600 ms.
        delay(1000)
        viewPagerAdapter?.notifyItemChanged(currentPosition, PreviewPagerAdapter.ExoIsPause())
    }

}

/**
 * Switches between the full-screen preview pager and the toolbar with the bottom controls; only
 * one of the two is visible at a time.
 */
internal fun PreviewFragment.showViewPreViewItem(isShow: Boolean) {
    if (isShow) {
        logEvent("Content_Preview_Show")
        binding.clPreviewBottom.gone()
        binding.clTooBar.gone()
        binding.vpPreview.show()
    } else {
        binding.clPreviewBottom.show()
        binding.clTooBar.show()
        binding.vpPreview.gone()
    }
}

/**
 * Called with the new page index from the pager's page callback and from initViewPager.
 */
internal fun PreviewFragment.updateViewPager(position: Int) {
    Log.d("dsk", "updateViewPager: ")
    // lastPosition must be saved before currentPosition is overwritten, so the previous page gets
    // its removal payload. When both are equal, the same page is removed and then set again.
    lastPosition = currentPosition
    currentPosition = position
    // The removal payload depends on the type of the page being left: RemoveView for a video,
    // ImageRemoveView otherwise.
    if (listMedia[lastPosition].typeMedia == MediaModel.TYPE_VIDEO) {
        viewPagerAdapter?.notifyItemChanged(lastPosition, PreviewPagerAdapter.RemoveView())
    } else {
        viewPagerAdapter?.notifyItemChanged(lastPosition, PreviewPagerAdapter.ImageRemoveView())
    }
    if (listMedia[currentPosition].typeMedia == MediaModel.TYPE_VIDEO) {
        Log.d("dsk", "media : ${listMedia[currentPosition]}")
        // Seeks by indexExo, because playlist indexes skip the image items.
        player.seekTo(listMedia[currentPosition].indexExo, 0)
        // The player plays from the start of the video's playlist item before the SetView payload
        // goes out.
        player.play()
        viewPagerAdapter?.notifyItemChanged(currentPosition, PreviewPagerAdapter.SetView())
        // Schedules the pause payload. It is cancelled if the player reaches READY within the
        // second.
        updateAdapterPause(currentPosition)
    } else {
        if (listMedia[currentPosition].typeMedia != MediaModel.TYPE_VIDEO) player.pause()
        Timber.d("KKGHKHKHHHHa")
        // The image page's set payload is sent 50 ms later, after the removal payload for the
        // previous page.
        safeDelay(50) {
            viewPagerAdapter?.notifyItemChanged(
                currentPosition,
                PreviewPagerAdapter.ImageSetView()
            )
        }
    }
}
