/*
 * Tests the splash: it shows a preview and a progress bar, ignores Back, and on reaching 100 goes
 * to the Live tab, or to the 3D tab when the rotation sensor has sent readings. A shadow rotation
 * sensor is registered before each launch, and splash() feeds it a given number of events and
 * returns the destination. The other tests cover a recorded purchase, a notification's module
 * extra and a splash recreated midway.
 */
package ralretia.tech.wallpaper.framework.presentation.splash

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.android.billingclient.api.BillingClient
import com.ralretia.ads.AdsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.DialogIap

class SplashFragmentTest : AppTest() {
    /**
     * A getter, so each use asks the current context for the service.
     */
    private val sensorManager get() = context.getSystemService(SensorManager::class.java)!!
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun rotationSensor() {
        // Constants outlive a test, so the flag is cleared before each launch.
        Constants.deviceHasSensor = false
        // RotationSensor looks its sensor up when the splash's preview is built
        shadowOf(sensorManager).addSensor(rotation)
    }

    private val MainActivity.destination get() = nav.currentDestination?.id

    /** Runs the splash (policy agreed) with [events] rotation readings; returns where it went. */
    private fun splash(events: Int): Int? {
        val activity = launchAgreed().get()
        runApp(500)
        assertEquals(R.id.splashFragment, activity.destination)
        assertTrue(activity.view<View>(R.id.preview).isShown)
        val progress = activity.view<ProgressCustom>(R.id.pbLoading)
        // After 500 ms the bar has already moved past 1.
        assertTrue(progress.progress > 1)
        // Back during the splash must not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // Every event is the same rotation-vector reading; with zero events the sensor stays
        // silent.
        repeat(events) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(0.1f, 0.2f, 0.3f, 0.9f)).build()
            )
        }
        runApp(2000)
        // By 2500 ms in total the bar has reached 100 and navigation has run.
        assertEquals(100, progress.progress)
        return activity.destination
    }

    @Test
    fun splashShowsPreviewAndProgressThenGoesLiveOr3DByTheRotationSensor() {
        assertEquals(R.id.liveFragment2, splash(events = 0))
        // unpaid: the app-open ad stand-in was asked for, the ads stay on
        assertTrue("ADMOB_Splash_OpenAds" in AdsController.instance.requests)
        assertFalse(AdsController.instance.isPremium())
        assertFalse(Constants.isPremium)

        assertEquals(R.id.parallaxFragment2, splash(events = 3))
    }

    @Test
    fun aRecordedPurchaseMakesThePremiumSplashAdFreeAndGoesHomeAfterTwoSeconds() {
        // Recorded in the billing class before launch, so the splash's purchase check finds it.
        BillingClient.recordPurchaseForTest(Constants.SKU_MONTH)
        val activity = launchAgreed().get()
        // At 1800 ms premium is known but the splash is still shown; by 2500 ms it has moved to
        // Live.
        runApp(1800)
        assertEquals(R.id.splashFragment, activity.destination)
        assertTrue(Constants.isPremium)
        assertTrue(AdsController.instance.isPremium())
        runApp(700)
        assertEquals(R.id.liveFragment2, activity.destination)
        // No ad unit was requested at all.
        assertEquals(emptyList<String>(), AdsController.instance.requests)
        assertFalse(DialogIap.checkIsShowIap())
    }

    @Test
    fun aNotificationsModuleExtraPicksThe3DTab() {
        // IS_FO is written false straight into the app's PREF_UTIL preferences, and the module
        // extra is ID_3D in string form.
        context.getSharedPreferences("PREF_UTIL", 0).edit().putBoolean("IS_FO", false).commit()
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("module", Constants.ID_3D.toString()).putExtra("category", "21")
        // A plain launch with this intent, so its extras reach MainActivity.
        val activity = launch(intent).get()
        runApp(2500)
        assertEquals(R.id.parallaxFragment2, activity.destination)
    }

    @Test
    fun aSplashDestroyedBeforeItEndsStopsItsProgress() {
        val controller = launchAgreed()
        runApp(300)
        val progress = controller.get().view<ProgressCustom>(R.id.pbLoading)
        // The bar belongs to the first activity; recreate destroys that splash midway.
        controller.recreate()
        val left = progress.progress
        runApp(500)
        // Unchanged 500 ms later: the destroyed splash no longer advances its bar.
        assertEquals(left, progress.progress)
    }
}
