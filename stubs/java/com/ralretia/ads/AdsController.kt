// Stand-in for the ad SDK wrapper's AdsController (com.ralretia.ads, not served by any registry).
// No network and no ad SDK: every request answers through its callbacks on the main thread.
// Premium -> onAdOff. Otherwise a native/banner request puts a plain "Ad" TextView into the given
// container and hides the shimmer; an interstitial/app-open/rewarded request shows and closes
// (onAdShow, onAdImpression, onPaidEvent, [onRewardShow], onAdClose). preload marks the space
// loaded for checkAD/show/showLoadedAd. Test hook: `requests` lists the space names asked for.
package com.ralretia.ads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralretia.ads.utils.AdjustUtils
import com.ralretia.ads.utils.StateLoadAd

class AdsController private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val states = HashMap<String, StateLoadAd>()

    // Space names of every preload/show/loadAndShow/showLoadedAd call, in order
    val requests: MutableList<String> = mutableListOf()

    var premium = false

    fun isPremium(): Boolean = premium

    fun checkAD(spaceName: String): StateLoadAd = states[spaceName] ?: StateLoadAd.NONE

    fun preload(spaceName: String, preloadCallback: PreloadCallback? = null) {
        requests.add(spaceName)
        if (premium) return
        states[spaceName] = StateLoadAd.LOADING
        handler.post {
            states[spaceName] = StateLoadAd.SUCCESS
            preloadCallback?.onLoadDone()
        }
    }

    // Shows the full-screen ad preloaded for the space
    fun show(spaceName: String, lifecycle: Lifecycle? = null, loadCallback: AdCallback? = null) {
        requests.add(spaceName)
        handler.post {
            when {
                premium -> loadCallback?.onAdOff()
                checkAD(spaceName) != StateLoadAd.SUCCESS -> loadCallback?.onAdFailToLoad("Ad not loaded: $spaceName")
                else -> {
                    states[spaceName] = StateLoadAd.NONE
                    whenResumed(lifecycle) { showFullScreen(spaceName, loadCallback) }
                }
            }
        }
    }

    // Loads then shows: into adsContainer (native/banner) or full screen (interstitial/app-open/rewarded).
    // isKeepAds keeps a native/banner ad marked loaded for a later showLoadedAd.
    fun loadAndShow(
        spaceName: String,
        isKeepAds: Boolean = false,
        loadingText: String? = null,
        lifecycle: Lifecycle? = null,
        timeOut: Long? = null,
        adsContainer: ViewGroup? = null,
        shimmerView: View? = null,
        loadCallback: AdCallback? = null
    ) {
        requests.add(spaceName)
        if (premium) {
            handler.post { loadCallback?.onAdOff() }
            return
        }
        states[spaceName] = StateLoadAd.LOADING
        handler.post {
            if (adsContainer != null) {
                states[spaceName] = if (isKeepAds) StateLoadAd.SUCCESS else StateLoadAd.NONE
                showInContainer(spaceName, adsContainer, shimmerView, loadCallback)
            } else {
                states[spaceName] = StateLoadAd.NONE
                whenResumed(lifecycle) { showFullScreen(spaceName, loadCallback) }
            }
        }
    }

    // Shows the native/banner ad preloaded for the space in adsContainer
    fun showLoadedAd(
        spaceName: String,
        adsContainer: ViewGroup? = null,
        shimmerView: View? = null,
        loadCallback: AdCallback? = null
    ) {
        requests.add(spaceName)
        handler.post {
            when {
                premium -> loadCallback?.onAdOff()
                checkAD(spaceName) != StateLoadAd.SUCCESS || adsContainer == null ->
                    loadCallback?.onAdFailToLoad("Ad not loaded: $spaceName")
                else -> {
                    states[spaceName] = StateLoadAd.NONE
                    showInContainer(spaceName, adsContainer, shimmerView, loadCallback)
                }
            }
        }
    }

    private fun showInContainer(spaceName: String, adsContainer: ViewGroup, shimmerView: View?, loadCallback: AdCallback?) {
        val adType = if (spaceName.contains("Banner")) "Banner" else "Native"
        adsContainer.removeAllViews()
        adsContainer.addView(TextView(adsContainer.context).apply { text = "Ad" })
        adsContainer.visibility = View.VISIBLE
        shimmerView?.visibility = View.GONE
        loadCallback?.onAdShow(NETWORK, adType)
        impression(spaceName, adType, loadCallback)
    }

    private fun showFullScreen(spaceName: String, loadCallback: AdCallback?) {
        val adType = when {
            spaceName.contains("Rewarded") -> "Rewarded"
            spaceName.contains("Open") -> "AppOpen"
            else -> "Interstitial"
        }
        loadCallback?.onAdShow(NETWORK, adType)
        impression(spaceName, adType, loadCallback)
        // The user closes the ad on a later turn of the main loop
        handler.post {
            if (adType == "Rewarded") loadCallback?.onRewardShow(NETWORK, adType)
            loadCallback?.onAdClose(adType)
        }
    }

    private fun impression(spaceName: String, adType: String, loadCallback: AdCallback?) {
        loadCallback?.onAdImpression(adType)
        if (AdjustUtils.logAdImpression && AdjustUtils.ad_impression.isNotEmpty()) {
            AdjustUtils.logEvent(AdjustUtils.ad_impression)
        }
        loadCallback?.onPaidEvent(Bundle().apply {
            putString("valuemicros", (VALUE_MICROS[adType] ?: 0L).toString())
            putString("currency", "USD")
            putString("ad_format", adType)
            putString("ad_unit_name", spaceName)
            putString("ad_network", NETWORK)
        })
    }

    // A full-screen ad waits until the screen is resumed; it is dropped if the screen is destroyed first
    private fun whenResumed(lifecycle: Lifecycle?, block: () -> Unit) {
        if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    if (event == Lifecycle.Event.ON_RESUME) block()
                }
            }
        })
    }

    companion object {
        private const val NETWORK = "AdMob"

        // Revenue of one impression per ad format, in micros of USD
        private val VALUE_MICROS = mapOf(
            "Interstitial" to 12000L,
            "AppOpen" to 8000L,
            "Rewarded" to 15000L,
            "Native" to 3000L,
            "Banner" to 1000L
        )

        private val adsController by lazy { AdsController() }

        val instance: AdsController
            @JvmName("instance") get() = adsController

        @JvmStatic
        fun getInstance(): AdsController = adsController

        // No ad SDK to configure: the app's ad configuration (AdMob app ids, package name, ad-id
        // config files) is not needed here
        @JvmStatic
        fun init(
            activity: Activity,
            isDebug: Boolean,
            listAppId: ArrayList<String>,
            packageName: String,
            listPathJson: ArrayList<String>,
            lifecycle: Lifecycle
        ) {
        }
    }
}
