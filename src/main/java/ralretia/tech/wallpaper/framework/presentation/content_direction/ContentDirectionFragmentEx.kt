/*
 * Extension functions on ContentDirectionFragment that wire up its screen: back handling with an
 * optional interstitial before leaving, a tips dialog, banner ads, native-ad placeholders in the
 * media list, opening the preview screen for a tapped item, and reacting to slider page changes.
 * listMedia is shared state. addAdsNative inserts placeholder models whose thumbnail is
 * "ads_native". onPageSelected and onClickMedia then read that list by adapter position, so
 * positions must match the list after insertion. Constants.isPremium and the network state decide
 * whether ad views are shown. Constants.isLive picks the theme id and the event names that are
 * logged.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction

import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralretia.ads.AdsController
import com.youth.banner.listener.OnPageChangeListener
import jp.wasabeef.glide.transformations.BlurTransformation
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.haveInternet
import ralretia.tech.wallpaper.util.haveNetworkConnection
import ralretia.tech.wallpaper.util.inv
import ralretia.tech.wallpaper.util.loadingAds
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show
import ralretia.tech.wallpaper.util.showDialogTipsCD

fun ContentDirectionFragment.initOnClick() {
    // This callback is registered with the fragment as lifecycle owner and is enabled, so system
    // back takes the same path as btnBack through onBackPress. It is removed when the fragment is
    // destroyed.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPress()
    }
    binding.apply {
        tvTitleContentDirection.text = nameCategory

        btnBack.setPreventDoubleClick {
            onBackPress()
        }
        btnTip.setPreventDoubleClick {
            logEvent("CD_Tip_Tap")
            logEvent("Dialog_CD_Show")
            // This call passes false, while showTipsCd passes true. The tip button never sets the
            // show-once flags, and it also switches prefUtil.autoScroll off.
            context?.showDialogTipsCD(false, lifecycle) {
                logEvent("Dialog_CD_GotIt_Tap")
            }
            prefUtil.autoScroll = false
        }

    }
}
 fun ContentDirectionFragment.showTipsCd(){

    // Each mode has its own show-once flag, and the flag is set only inside the Got it callback.
    // So every call offers the dialog again until that callback has run for the current mode.
    when {
        Constants.isLive -> {
            if(!prefUtil.isShowTipsCdLive){
                logEvent("Dialog_Watch3D_Show")
                context?.showDialogTipsCD(true, lifecycle) {
                    logEvent("Dialog_CD_GotIt_Tap")
                    prefUtil.isShowTipsCdLive = true
                }

            }

        }
        else -> {
            if(!prefUtil.isShowTipsCdPra){
                logEvent("Dialog_Watch3D_Show")
                context?.showDialogTipsCD(true, lifecycle) {
                    logEvent("Dialog_CD_GotIt_Tap")
                    prefUtil.isShowTipsCdPra = true
                }

            }
        }
    }
}


/**
 * Every branch ends in popBackStack. Premium users and offline users leave at once; everyone else
 * goes through loadingAds first.
 */
fun ContentDirectionFragment.onBackPress(){
    logEvent("CD_Back_Tap")
    if (!Constants.isPremium && haveInternet()) {
        Constants.checkInter = true
        activity?.let {
            // The second callback starts MainActivity's countdown only when its flag is true, and
            // it pops the back stack either way.
            it.loadingAds(lifecycle, Constants.timeDelayShowAds, {
                // Both callbacks given to showPreLoadInterNew pop the back stack, so the screen
                // closes on either path.
                showPreLoadInterNew(it as MainActivity, Constants.keyOneIDInter, {
                    navController.popBackStack()
                }, {
                    navController.popBackStack()
                })

            }, { isLoadAd ->
                if (isLoadAd) (activity as MainActivity).startCountDown()
                navController.popBackStack()
            })
        }

    } else {
        navController.popBackStack()
    }
}
fun ContentDirectionFragment.loadBanner() {
    binding.apply {
        // The work is posted to the view so it runs later on the UI thread. If the fragment's view
        // is already null, nothing runs.
        view?.post {
            if (context?.haveNetworkConnection() == true) {
                // The "Preview-Content" preload is requested only when checkPreLoadBanner reports
                // it missing, which avoids asking again once it is there.
                if (!Constants.isPremium && !checkPreLoadBanner("Preview-Content")) {
                    AdsController.getInstance().preload("Preview-Content")
                }
            }
            if (context?.haveNetworkConnection() == true) {
                if (!Constants.isPremium) {
                    flAdss.show()
                    tvAdvertiseAdd.show()
                    // The banner is shown only when there is a connection and the user is not
                    // premium. In every other case inv hides both the frame and its label.
                    showPreloadAdsBanner(
                        "ADMOB_ContentDirection_Banner_Adaptive", flAdssGroup.adViewGroup, flAdss
                    )

                } else {
                    flAdss.inv()
                    tvAdvertiseAdd.inv()
                }
            } else {
                flAdss.inv()
                tvAdvertiseAdd.inv()
            }
        }

    }

}
/**
 * This places one placeholder after every positionAddAds real items. Example with 10 items and
 * positionAddAds 3: sizeAddAds is 3. The inserts land at 3, 7 and 11, and indexAdd grows by one
 * for the insert plus 3 for the next group. Inserting at 11 when the list holds 12 items appends
 * to the end. With 3 items or fewer, nothing is added.
 */
fun ContentDirectionFragment.addAdsNative() {
    if (context?.haveNetworkConnection() == true) {
        if (!Constants.isPremium) {
            if (listMedia.size > Constants.positionAddAds) {
                // positionAddAds must be positive; zero would make this division throw.
                val sizeAddAds: Int = listMedia.size / Constants.positionAddAds
                var indexAdd: Int = Constants.positionAddAds
                for (i in 0 until sizeAddAds) {
                    if (indexAdd > Constants.positionAddAds-1) {
                        listMedia.add(
                            indexAdd, MediaModel(
                                false, -1, -1, "ads_native",
                                0, 1, 0, "",
                                "", "",
                                0, 0, "ads_native", "", "", "", "", "", "", "", "", "", 0
                            )
                        )
                        // skip past the item just inserted
                        indexAdd++
                        indexAdd += Constants.positionAddAds
                    }
                }
            }
        }
    }

}

/**
 * position indexes listMedia as it stands after any placeholders were inserted, so it must be in
 * range for that list.
 */
fun ContentDirectionFragment.onClickMedia(position: Int){
    logEvent("CD_Content_Openview_Tap")
    val itemClick =
        listMedia[position]
    idMedia = itemClick.idMedia
    val bundle = Bundle()
    bundle.putInt("ID_CATEGORY", itemClick.idCategory)
    bundle.putInt("ID_MEDIA", itemClick.idMedia)
    // isLive picks ID_LIVE or ID_3D for ID_THEME and which item event is logged. The category
    // event is logged in both cases.
    if (Constants.isLive) {
        bundle.putInt("ID_THEME", Constants.ID_LIVE)
        logParams("CD_ParaCateView_Param") {
            param("ParaCateView_ID", itemClick.idCategory.toString())
        }
        logParams("CD_LiveItemView_Param") {
            param("LiveItemView_ID", itemClick.idMedia.toString())
        }

    } else {
        logParams("CD_ParaCateView_Param") {
            param("ParaCateView_ID", itemClick.idCategory.toString())
        }
        logParams("CD_ParaItemView_Param"){
            param("ParaItemView_ID", itemClick.idMedia.toString())
        }
        bundle.putInt("ID_THEME", Constants.ID_3D)
    }
    bundle.putInt("IS_PRO", itemClick.isPro)
    Constants.watchInterPreload = true
    navController.navigate(R.id.previewFragment, bundle)
}


fun ContentDirectionFragment.initViewpager() {
    binding.apply {
        slideViewpager.setAdapter(contentDirectionAdapter)
        slideViewpager.isAutoLoop(false)
        slideViewpager.setBannerGalleryEffect(
            54,
            0
        )

        // This ties the slider to the fragment's lifecycle.
        slideViewpager.addBannerLifecycleObserver(this@initViewpager)
        slideViewpager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                Log.d("dsk6", "onPageSelected: $position")
                // The counter rises on every selection, ad pages included.
                numberItemScroll++

                val itemWallpaper =
                    listMedia[position]

                // Ad pages are recognised by the "ads_native" thumbnail that addAdsNative gives
                // its placeholders.
                if ((itemWallpaper.thumbnail != "ads_native")) {
                    Log.e(
                        "TAG",
                        "onPageSelected: ${itemWallpaper.thumbnail}"
                    )
                    imvBlur.post {

                        Glide.with(imvBlur)
                            .load(itemWallpaper.thumbnail)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    BlurTransformation(25, 3)
                                )
                            )
                            .placeholder(R.color.loading_blur_holder)
                            .into(imvBlur)
                    }

                    // These lines bring back the banner and label that an ad page hides, but only
                    // when online and not premium.
                    if (context?.haveNetworkConnection() == true) {
                        if (!Constants.isPremium) {
                            tvAdvertiseAdd.show()
                            flAdss.show()
                        }
                    }

                    // loadCdSuccess on the item decides whether the load is logged as success or
                    // failure.
                    if (itemWallpaper.loadCdSuccess) {
                        logParams("CD_LoadingContent_Param"){
                            param("LoadingContent_Check", "Sucessed")
                        }

                    } else {
                        logEvent("CD_LoadingFail_Show")
                        logParams("CD_LoadingContent_Param"){
                            param("LoadingContent_Check", "Fail")
                        }
                    }
                    if (Constants.isLive) {
                        logParams("CD_ContentLive_item_Param"){
                            param("Content_ID", itemWallpaper.idMedia.toString())
                        }
                    } else {
                        logParams("CD_ContentPara_item_Param"){
                            param("Content_ID", itemWallpaper.idMedia.toString())
                        }
                    }
                    // This restores the category title that an ad page replaced.
                    binding.tvTitleContentDirection.text = nameCategory
                } else {
                    // With positionAddAds 3, ad pages sit at 3, 7 and 11, giving AdsShow_Number
                    // values 1, 2 and 3. Any exception from the division or the logging is
                    // swallowed.
                    try {
                        logParams("CD_Native_adsShow_Param"){
                            param("AdsShow_Number", (position / Constants.positionAddAds).toString())
                        }

                    } catch (_: java.lang.Exception) {
                    }
                    binding.tvTitleContentDirection.text = getString(R.string.advertisement)
                    // On an ad page for non-premium users, the blur view shows only the
                    // placeholder colour, and the banner frame and label are hidden while that
                    // page is selected.
                    if (!Constants.isPremium) {
                        Glide.with(imvBlur)
                            .load(R.color.loading_blur_holder)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                            .placeholder(R.color.loading_blur_holder)
                            .into(imvBlur)
                        tvAdvertiseAdd.inv()
                        flAdss.inv()
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
