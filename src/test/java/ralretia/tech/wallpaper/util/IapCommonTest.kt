/*
 * Checks IapCommon.init against the billing class's recorded purchases: each init posts one
 * CheckIapEvent on the default EventBus, which this test collects, and sets the premium flags in
 * Constants and AdsController only once a purchase exists.
 */
package ralretia.tech.wallpaper.util

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.ralretia.ads.AdsController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.framework.CheckIapEvent

class IapCommonTest : AppTest() {
    /**
     * Filled by onCheckIap, one entry per event posted while the test is registered.
     */
    private val checks = mutableListOf<CheckIapEvent>()

    @Subscribe
    fun onCheckIap(event: CheckIapEvent) {
        checks += event
    }

    @Test
    fun initChecksPurchasesPremiumOnlyAfterOneIsRecorded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registered after the activity is built, so only events from init are counted.
        EventBus.getDefault().register(this)
        try {
            IapCommon.init(activity)
            runApp(300)
            assertEquals(1, checks.size)
            assertFalse(Constants.isPremium)
            assertFalse(AdsController.getInstance().premium)

            BillingClient.recordPurchaseForTest(Constants.SKU_MONTH)
            IapCommon.init(activity)
            runApp(300)
            assertEquals(2, checks.size)
            assertTrue(Constants.isPremium)
            assertTrue(AdsController.getInstance().premium)
        } finally {
            EventBus.getDefault().unregister(this)
            // Otherwise the recorded purchase would carry into later tests that expect a free
            // user.
            BillingClient.clearPurchasesForTest()
        }
    }
}
