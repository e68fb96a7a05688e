/*
 * Walks the Go Pro purchase flow after the splash, where an unpaid result leads through a two-step
 * questionnaire to an email intent. The event helper reads the analytics log to check what the
 * purchase tap and its failure recorded.
 */
package ralretia.tech.wallpaper.framework

import android.content.Intent
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.BuildConfig
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.util.DialogIap
import ralretia.tech.wallpaper.util.dialogFbIap

class GoProTest : AppTest() {
    /**
     * Returns the most recent event with that name, or null when none was logged.
     */
    private fun event(name: String) = FirebaseAnalytics.loggedEvents.lastOrNull { it.name == name }

    @Test
    fun afterTheSplashGoProSubscribesThroughBillingAndUnpaidAsksWhyByEmail() {
        launchAgreed()
        runApp(2000)
        // By 2 s after agreeing, the splash has handed over to the Go Pro dialog, which shows the
        // monthly and forever prices.
        assertTrue(DialogIap.checkIsShowIap())
        assertEquals("$2.99", DialogIap.binding!!.tvPriceMonth.text.toString())
        assertEquals("$9.99", DialogIap.binding!!.tvPriceForever.text.toString())

        DialogIap.binding!!.tvSubscribe.performClick()
        runApp(300)
        // the billing stand-in's flow ended unpaid (cancelled): EventIap(3) swapped Go Pro for the questionnaire
        assertTrue(event("IAP_Splash_Buy_Tap") != null)
        assertEquals("User_Canceled", event("IAP_Splash_Failed")!!.params.getString("Fail_Check"))
        assertFalse(DialogIap.checkIsShowIap())
        val reasons = dialogFbIap!!
        assertTrue(reasons.isShowing)

        // step 1: a reason that asks for the payment method; step 2: the method, then Submit
        reasons.findViewById<View>(R.id.rbFeedback2)!!.performClick()
        reasons.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // Submit on the first dialog dismisses it and opens the method dialog, so the latest
        // dialog is that second one.
        val methods = ShadowDialog.getLatestDialog()
        assertFalse(reasons.isShowing)
        methods.findViewById<View>(R.id.rbFeedback3)!!.performClick()
        methods.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertFalse(methods.isShowing)

        // The started activity is a chooser that wraps the SENDTO intent in EXTRA_INTENT. Its text
        // carries the chosen method, and its subject ends with the app version.
        val email = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Google Pay", email.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(" - " + BuildConfig.VERSION_NAME))
    }
}
