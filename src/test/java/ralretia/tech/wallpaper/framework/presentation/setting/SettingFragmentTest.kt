/*
 * Walks the Settings tab after the splash: closes the splash's IAP dialog, opens the tab, then
 * taps each row and reads the intent it started from the context's queue; the remove-ads row
 * reopens the IAP dialog instead of starting anything.
 */
package ralretia.tech.wallpaper.framework.presentation.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.BuildConfig
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.util.DialogIap

class SettingFragmentTest : AppTest() {
    @Test
    fun settingsTabButtonsStartTheirIntents() {
        val activity = launchAgreed().get()
        runApp(2000)
        // The splash leaves the IAP dialog open, and it must be closed before the tab can be
        // reached.
        DialogIap.binding!!.ivClose.performClick()
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.name == "IAP_Splash_Back_Tap" })
        val tab = activity.view<View>(R.id.settingFragment)
        assertTrue(tab.isShown)
        tab.performClick()
        runApp(500)
        assertEquals(R.id.settingFragment, activity.nav.currentDestination?.id)
        assertEquals(BuildConfig.VERSION_NAME, activity.view<TextView>(R.id.tvVersion).text.toString())

        fun tap(id: Int): Intent {
            activity.view<View>(id).performClick()
            // nextStartedActivity pops the oldest started intent, so each tap reads the one it
            // caused.
            return shadowOf(context).nextStartedActivity
        }
        // The bug row starts a chooser; the mail intent travels inside its EXTRA_INTENT.
        val email = tap(R.id.layoutBug).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(listOf("feedback@policy.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("https://policy.example/privacy", tap(R.id.layoutPolicy).dataString)
        assertEquals("https://policy.example/terms", tap(R.id.layoutTerm).dataString)
        val store = tap(R.id.layoutUpdate)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, store.dataString)

        activity.view<View>(R.id.layoutRemoveAds).performClick()
        // Remove Ads opens the IAP dialog rather than starting an activity.
        assertTrue(DialogIap.checkIsShowIap())
    }
}
