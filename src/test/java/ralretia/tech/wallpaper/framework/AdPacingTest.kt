/*
 * Checks when interstitial ads are requested and shown from the home screen, using the activity's
 * countdown, the loadingAds helper and the fragment ad helpers. Each test reaches home through the
 * home helper, which clears the recorded requests and shortens the countdown. Assertions then read
 * AdsController's request list, the dialogs and the analytics log after the clock is advanced with
 * runApp. Constants is global state shared by every test, so the After method puts the countdown
 * and the preload flag back.
 */
package ralretia.tech.wallpaper.framework

import android.net.ConnectivityManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralretia.ads.AdsController
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.presentation.splash.SeekBarCountDown
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.loadingAds

class AdPacingTest : AppTest() {
    private val inter = Constants.keyOneIDInter
    /**
     * A getter, not a stored list, so each read sees the controller's current list even after a
     * test has cleared it.
     */
    private val requests get() = AdsController.instance.requests

    /**
     * Runs after every test because Constants holds static fields. A shortened timeLoadAd or a set
     * preload flag would otherwise carry into the next test's timing and assertions.
     */
    @After
    fun restoreCountdown() {
        Constants.timeLoadAd = 30
        Constants.reCountDownLoadAds()
        Constants.isPreLoadedInter = false
    }

    /** Past the splash and the Go Pro dialog, on the home tab; the countdown at 3 s. */
    private fun home(): MainActivity {
        // 2000 ms is enough for the splash to finish. The HIDE event then closes the Go Pro
        // dialog, which would otherwise stay over home.
        val activity = launchAgreed().get()
        runApp(2000)
        activity.onIapEvent(EventIap(EventIap.HIDE))
        // Drops the splash's own preload request, so a test counts only the requests made after
        // this point.
        requests.clear()
        Constants.timeLoadAd = 3
        return activity
    }

    /**
     * Goes through the main container's child fragment manager to the primary navigation fragment,
     * which is the tab currently shown. The `!!` throws if the container is missing.
     */
    private val MainActivity.screen
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!
            .childFragmentManager.primaryNavigationFragment as BaseFragment<*>

    @Test
    fun countdownPreloadsAfterTimeLoadAdTicksButNotWhilePremium() {
        val activity = home()
        activity.startCountDown()
        // With timeLoadAd at 3, nothing is requested by 3.5 s and one request exists by 4.5 s. The
        // assertions pin the preload between those two points.
        runApp(3500)
        assertEquals(emptyList<String>(), requests)
        runApp(1000)
        assertEquals(listOf(inter), requests)
        assertTrue(Constants.isPreLoadedInter)

        requests.clear()
        // Premium is set both in Constants and on the controller. The count is then reset and
        // started again, and 5 s of ticking must produce no request.
        Constants.isPremium = true
        AdsController.instance.premium = true
        Constants.reCountDownLoadAds()
        activity.startCountDown()
        runApp(5000)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun loadingAdsShowsTheCountdownDialogThenTheAdAndTheCountRestarts() {
        // a device's network has a type name (Fragment.haveInternet reads it); Robolectric's default has none
        ReflectionHelpers.setField(context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo, "mTypeName", "MOBILE")
        val activity = home()
        assertTrue(Constants.isPreLoadedInter) // the splash preloaded the interstitial
        var shown = false
        // The action runs only after the countdown dialog's wait. The dialog is still up at 2.5 s
        // and gone by 3.2 s, so the wait ends between those two points.
        activity.loadingAds(activity.lifecycle, Constants.timeDelayShowAds, {
            activity.screen.showPreLoadInterNew(activity, inter, { shown = true }, {})
        }, {})
        val countdown = ShadowDialog.getLatestDialog()
        assertNotNull(countdown.findViewById<SeekBarCountDown>(R.id.seekbarLoading))
        runApp(2500)
        assertTrue(countdown.isShowing)
        assertEquals(emptyList<String>(), requests)

        runApp(700)
        assertFalse(countdown.isShowing)
        assertTrue(shown)
        assertEquals(listOf(inter), requests)
        // the ad closed: the count starts again and preloads the next one
        runApp(4000)
        // 4 s is longer than the 3 s count, so a second preload of the same id joins the list.
        assertEquals(listOf(inter, inter), requests)
    }

    @Test
    fun bannerAndNativeHelpersAnswerAndPaidEventsAddToTheRunningTotal() {
        val screen = home().screen
        val banner = FrameLayout(context)
        val native = FrameLayout(context)
        // Both helpers fill their container with one child whose text is "Ad".
        screen.showAdsBanner("ADMOB_Setting_Banner_Adaptive", banner, banner)
        screen.showAdsNative("ADMOB_ContentDirection_Native", native, TextView(context))
        runApp(100)
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)
        assertEquals("Ad", (native.getChildAt(0) as TextView).text)

        // app-open 8000, banner 1000, native 3000 micros of USD
        val totals = FirebaseAnalytics.loggedEvents.filter { it.name == "Daily_Ads_Revenue" }.map { it.params.getDouble("value") }
        // Each value is a running total in USD: 8000 micros gives 0.008, plus 1000 gives 0.009,
        // plus 3000 gives 0.012. Rounding to six decimals removes floating-point error before the
        // comparison.
        assertEquals(listOf(0.008, 0.009, 0.012), totals.map { Math.round(it * 1e6) / 1e6 })
        // The cached float equals the latest running total, 0.012.
        assertEquals(0.012f, MMKV.defaultMMKV().getFloat("TroasCache", 0f), 1e-6f)
    }

    @Test
    fun withTheAdSpaceSwitchedOffOrNotPreloadedEachHelperStillGoesOnAndLeavesNoLoadingDialog() {
        ReflectionHelpers.setField(context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo, "mTypeName", "MOBILE")
        val activity = home()
        val screen = activity.screen
        // The recorded order of outcomes shows which callback each call took.
        val outcomes = mutableListOf<String>()
        Constants.isPreLoadedInter = false
        // With nothing preloaded, this overload without an activity takes its failure callback.
        screen.showPreLoadInterNew(inter, { outcomes += "done" }, { outcomes += "fail" })
        // the ad service answers onAdOff, as for a space switched off
        AdsController.instance.premium = true
        screen.showPreLoadInterNew(activity, inter, { outcomes += "done" }, { outcomes += "fail" })
        screen.showDialogLoading()
        val loading = screen.dialogAdNew!!
        // With the controller answering onAdOff, the call takes its last callback. The loading
        // dialog opened just before must be dismissed.
        screen.showAdInter(false, inter, 1000, "Loading", {}, {}, {}, { outcomes += "off" })
        runApp(300)
        assertEquals(listOf("fail", "done", "off"), outcomes)
        assertFalse(loading.isShowing)
        // Asserts that inSplash is false after the three calls.
        assertFalse(Constants.inSplash)
    }

    @Test
    fun aDestroyedActivityStopsItsCountdownAndGetsNoAdAfterTheWait() {
        ReflectionHelpers.setField(context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo, "mTypeName", "MOBILE")
        val controller = launchAgreed()
        val old = controller.get()
        runApp(2000)
        old.onIapEvent(EventIap(EventIap.HIDE))
        old.startCountDown()
        var shown = false
        old.loadingAds(old.lifecycle, Constants.timeDelayShowAds, { shown = true }, {})
        // The old activity is destroyed before the wait ends. After 4 s its action has not run and
        // its countdown runnable is no longer posted.
        controller.recreate()
        runApp(4000)
        assertFalse(shown)
        assertFalse(old.countDownHandler.hasCallbacks(old.countDownRunnable!!))
    }
}
