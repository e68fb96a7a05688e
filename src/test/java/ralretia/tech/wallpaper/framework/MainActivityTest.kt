/*
 * Covers MainActivity's routing and chrome. It checks the policy screen on first open, the
 * splash-to-Live path, parsing of notification and category extras, and the bottom bar's response
 * to EventBus events. It also checks the offline warning shown in groupDialog and that state
 * survives recreation. launchWith builds a launch intent carrying string extras, so every extra
 * reaches the activity as text.
 */
package ralretia.tech.wallpaper.framework

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.HideBottomNavEvent
import ralretia.tech.wallpaper.util.HideTopBottomEvent

class MainActivityTest : AppTest() {
    /**
     * Every value is put as a String, so the activity itself must parse module and category
     * numbers.
     */
    private fun launchWith(vararg extras: Pair<String, String>) =
        launch(Intent(Intent.ACTION_MAIN).setClass(context, MainActivity::class.java).apply {
            extras.forEach { (k, v) -> putExtra(k, v) }
        }).get()

    private val MainActivity.bar get() = view<BottomNavigationView>(R.id.bottomNavigationView)
    /**
     * A tab with no selection has position -1, getTabAt returns null, and the `!!` throws.
     */
    private fun TabLayout.selectedText() = getTabAt(selectedTabPosition)!!.text

    @Test
    fun firstOpenShowsPolicyThenAgreeLeadsThroughSplashToHomeWithServerCategories() {
        val activity = launch().get()
        assertEquals(R.id.policyFoFragment, activity.nav.currentDestination?.id)
        // The bar stays hidden while the policy screen is shown.
        assertEquals(View.GONE, activity.bar.visibility) // no tab is reached before the consent
        val menu = activity.bar.menu
        assertEquals(listOf(R.id.live, R.id.parallax, R.id.settingFragment), (0 until menu.size()).map { menu.getItem(it).itemId })
        runApp(500)
        // The categories of themes 1 and 2 are requested within 500 ms, while the policy screen is
        // still up.
        assertTrue(server.requests.containsAll(listOf("GET /themes/1/categories", "GET /themes/2/categories")))

        activity.view<View>(R.id.btnAgree).performClick()
        assertEquals(R.id.splashFragment, activity.nav.currentDestination?.id)
        // Within 5 s the splash hands over to the Live destination, and the bar becomes visible.
        runApp(5000)
        assertEquals(R.id.liveFragment2, activity.nav.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.bar.visibility)
        val tabs = activity.view<TabLayout>(R.id.tlLive)
        assertEquals(listOf("Abstract", "Nature", "Space"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun notificationRouteIsSetOnlyWhenModuleAndCategoryAreBothNumbers() {
        // Both values parse as numbers, so the notification route is set with module 2 and
        // category 203.
        launchWith("module" to "2", "category" to "203")
        assertTrue(Constants.NOTIFICATION)
        assertEquals(2, Constants.ID_FIREBASE_MODULE)
        assertEquals(203, Constants.ID_FIREBASE_CATEGORY)

        // A category that is not a number, or a missing category, clears the flag. So each launch
        // sets NOTIFICATION afresh rather than keeping the previous value.
        launchWith("module" to "2", "category" to "Fantasy")
        assertFalse(Constants.NOTIFICATION)
        launchWith("module" to "2")
        assertFalse(Constants.NOTIFICATION)
    }

    @Test
    fun liveShowExtraSwitchesToTheLiveTabOnItsCategoryParallaxShowOnlyPicksTheCategory() {
        // Category 103 is the third Live category, so the Live tab opens with Space selected.
        val live = launchWith("IDCate_Live_show" to "103")
        runApp(2000)
        assertEquals(R.id.liveFragment2, live.nav.currentDestination?.id)
        assertEquals("Space", live.view<TabLayout>(R.id.tlLive).selectedText())

        val parallax = launchWith("IDCate_Parallax_show" to "203")
        runApp(2000)
        // Without agreement the app stays on the policy screen. The Parallax extra only chooses
        // which category is selected once that tab is opened from the bar.
        assertEquals(R.id.policyFoFragment, parallax.nav.currentDestination?.id)
        parallax.bar.selectedItemId = R.id.parallax
        runApp(1000)
        assertEquals("Fantasy", parallax.view<TabLayout>(R.id.tlParallax).selectedText())
    }

    @Test
    fun barEventsSlideShowOrHideTheBarAndTheFirstShowOfflineWarnsOnce() {
        val activity = launch().get()
        runApp(200)
        val warnings = activity.view<ViewGroup>(R.id.groupDialog)
        // The show event makes the bar visible at once without adding a warning while online.
        EventBus.getDefault().post(HideTopBottomEvent(true))
        assertEquals(View.VISIBLE, activity.bar.visibility)
        assertEquals(0, warnings.childCount)
        val restingY = activity.bar.y
        // A hide event slides the bar by a translation equal to its resting y. The show event
        // brings the translation back to 0.
        EventBus.getDefault().post(HideBottomNavEvent(true, false))
        runApp(1000)
        assertEquals(restingY, activity.bar.translationY)
        EventBus.getDefault().post(HideBottomNavEvent(false, false))
        runApp(1000)
        assertEquals(0f, activity.bar.translationY)
        EventBus.getDefault().post(HideTopBottomEvent(false))
        assertEquals(View.GONE, activity.bar.visibility)

        // Removes the active network. Two show events then add one warning, not two.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        EventBus.getDefault().post(HideTopBottomEvent(true))
        EventBus.getDefault().post(HideTopBottomEvent(true))
        assertEquals(View.VISIBLE, activity.bar.visibility)
        assertEquals(1, warnings.childCount)
    }

    @Test
    fun lostConnectivityShowsTheWarningInGroupDialog() {
        val activity = launch().get()
        val warnings = activity.view<ViewGroup>(R.id.groupDialog)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        // Network callbacks are driven by hand. onAvailable adds nothing, onLost adds one warning
        // view, and the view is removed again within 5 s.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        runApp(100)
        assertEquals(0, warnings.childCount)

        connectivity.networkCallbacks.forEach { it.onLost(network) }
        runApp(100)
        assertEquals(1, warnings.childCount)
        assertTrue(warnings.getChildAt(0).findViewById<View>(R.id.tvContentToast)!!.isShown)
        runApp(5000)
        assertEquals(0, warnings.childCount)
    }

    @Test
    fun theLiveTabKeepsItsBarWhenTheActivityIsRecreated() {
        val controller = launchAgreed()
        runApp(5000)
        assertEquals(R.id.liveFragment2, controller.get().nav.currentDestination?.id)
        // After recreation the Live destination is restored and the bar is visible again.
        val activity = controller.recreate().get()
        runApp(500)
        assertEquals(R.id.liveFragment2, activity.nav.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.bar.visibility)
    }
}
