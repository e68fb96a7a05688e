/*
 * Checks the IAP dialog on a bare Robolectric activity: setDialogIap wires a buy callback that
 * gets the chosen SKU and a cancel callback, and the test records each call. Three shows cover the
 * default plan, switching plans, and closing.
 */
package ralretia.tech.wallpaper.util

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralretia.tech.wallpaper.util.DialogIap.setDialogIap

@RunWith(RobolectricTestRunner::class)
class DialogIapTest {
    @Test
    fun subscribeHandsOnTheChosenSkuAndCloseCancels() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bought = mutableListOf<String>()
        var cancelled = 0
        activity.setDialogIap({ bought += it }, { cancelled++ })
        val binding = DialogIap.binding!!
        fun tap(view: android.view.View) {
            view.performClick()
            // past the double-click guard
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // Every tap below waits out the guard, or a second click within it would be dropped.
        DialogIap.showIap()
        assertTrue(DialogIap.checkIsShowIap())
        tap(binding.tvSubscribe)
        // With no plan tapped the month SKU is bought, and buying closes the dialog.
        assertEquals(listOf(Constants.SKU_MONTH), bought)
        assertFalse(DialogIap.checkIsShowIap())

        DialogIap.showIap()
        tap(binding.layoutForever)
        tap(binding.tvSubscribe)
        tap(binding.layoutMonth)
        tap(binding.tvSubscribe)
        // Forever, then month: each subscribe buys the plan tapped just before it.
        assertEquals(listOf(Constants.SKU_MONTH, Constants.SKU_FOREVER, Constants.SKU_MONTH), bought)

        DialogIap.showIap()
        tap(binding.ivClose)
        assertEquals(1, cancelled)
        // Close calls only the cancel callback; nothing new is bought.
        assertEquals(3, bought.size)
        assertFalse(DialogIap.checkIsShowIap())
    }
}
