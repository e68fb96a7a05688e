/*
 * Checks the category carousel opened from a Live media tap. It covers where ad placeholders are
 * inserted, the title and blurred background, the tips dialog, the banner, and navigation on to
 * Preview and Set As. openFromLive taps the first item of the Live grid and returns the fragment
 * then shown. placeholders marks which list entries are ad slots, so their pattern shows where ads
 * were inserted.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.framework.presentation.preview.PreviewFragment
import ralretia.tech.wallpaper.util.Constants

class ContentDirectionFragmentTest : AppTest() {

    /** Starts the app on the Live tab and taps the first media of its first category (Abstract). */
    private fun openFromLive(activity: MainActivity = launchAgreed().get().also { runApp(4000) }): ContentDirectionFragment {
        activity.mediaGrid(R.id.vpLive).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runApp(1000)
        return activity.shown as ContentDirectionFragment
    }

    /**
     * An entry is a placeholder when its thumbnail is the "ads_native" marker.
     */
    private val ContentDirectionFragment.placeholders get() = listMedia.map { it.thumbnail == "ads_native" }

    @Test
    fun placeholdersGoAfterEveryPositionAddAdsItemsAndTheirPageShowsTheAdvertisementTitle_noneOffline() {
        val activity = launchAgreed().get()
        runApp(4000)
        // With positionAddAds at 1 and two media, a placeholder follows each item: false, true,
        // false, true.
        Constants.positionAddAds = 1
        var cd = openFromLive(activity)
        assertEquals(listOf(false, true, false, true), cd.placeholders)
        assertEquals("Abstract", cd.binding.tvTitleContentDirection.text.toString())
        // The shown item's thumbnail, blurred, behind the carousel (the layout's own is a plain colour).
        assertTrue(cd.binding.imvBlur.drawable is BitmapDrawable)

        // A swipe to the next page: the first placeholder.
        cd.binding.slideViewpager.setCurrentItem(cd.binding.slideViewpager.currentItem + 1, true)
        runApp(1000)
        assertEquals(activity.getString(R.string.advertisement), cd.binding.tvTitleContentDirection.text.toString())
        // On a placeholder page the title becomes the advertisement string, and flAdss is
        // invisible.
        assertEquals(View.INVISIBLE, cd.binding.flAdss.visibility)

        // With no active network, reopening gives only the two media and no placeholders.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        cd.binding.btnBack.performClick()
        runApp(1000)
        cd = openFromLive(activity)
        assertEquals(listOf(false, false), cd.placeholders)
    }

    @Test
    fun premiumGetsNoPlaceholdersAndNoBanner() {
        // A recorded forever purchase makes the app premium before the carousel opens. There are
        // then no placeholders and flAdss is invisible.
        BillingClient.recordPurchaseForTest("premium_forever")
        Constants.positionAddAds = 1
        val cd = openFromLive()
        assertTrue(Constants.isPremium)
        assertEquals(listOf(false, false), cd.placeholders)
        assertEquals(View.INVISIBLE, cd.binding.flAdss.visibility)
    }

    @Test
    fun tipsShowOnTheFirstVisitOnlyAndFromTheTipButton_backReturnsToTheTab() {
        val activity = launchAgreed().get()
        runApp(4000)
        var cd = openFromLive(activity)
        val tips: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(tips.isShowing)
        tips.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertFalse(tips.isShowing)

        cd.binding.btnBack.performClick()
        runApp(2000)
        assertEquals(R.id.liveFragment2, activity.nav.currentDestination?.id)
        assertTrue(activity.view<View>(R.id.bottomNavigationView).isShown)

        cd = openFromLive(activity)
        // The second visit opens no new dialog, so the latest dialog is still the first tips
        // dialog.
        assertSame(tips, ShadowDialog.getLatestDialog())
        // The tip button opens a new tips dialog even after the first one was dismissed.
        cd.binding.btnTip.performClick()
        runApp(500)
        assertNotSame(tips, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.isShown)
    }

    @Test
    fun aTapOpensPreviewWithTheItemsIds_whereTheBannerPreloadedHereShows_andSetAfterADownloadGoesOnToSetAs() {
        val activity = launchAgreed().get()
        runApp(4000)
        val cd = openFromLive(activity)
        // The banner is already in its group when the carousel opens.
        assertEquals(1, cd.binding.flAdssGroup.adViewGroup.childCount)

        // A swipe to the second item, then a tap on it.
        cd.binding.slideViewpager.setCurrentItem(cd.binding.slideViewpager.currentItem + 1, true)
        runApp(1000)
        val pager = cd.binding.slideViewpager.viewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        runApp(3000)
        assertEquals(R.id.previewFragment, activity.nav.currentDestination?.id)
        val args = activity.nav.currentBackStackEntry!!.arguments!!
        // The second item of category 102 is media 1022, and the theme is Live.
        assertEquals(listOf(102, 1022, Constants.ID_LIVE), listOf("ID_CATEGORY", "ID_MEDIA", "ID_THEME").map { args.getInt(it) })
        val preview = activity.shown as PreviewFragment
        assertEquals(1, preview.binding.flAdssGroup.adViewGroup.childCount)

        // Set leads to the Set As destination.
        preview.binding.tvSet.performClick()
        runApp(3000)
        assertEquals(R.id.setAsFragment, activity.nav.currentDestination?.id)
    }
}
