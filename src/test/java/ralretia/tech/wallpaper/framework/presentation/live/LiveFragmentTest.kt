/*
 * Checks the Live tab after the splash, from the server's categories to opening a category
 * carousel. It also checks the defaults that generated navigation actions give their optional
 * arguments.
 */
package ralretia.tech.wallpaper.framework.presentation.live

import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.presentation.content_direction.ContentDirectionFragment
import ralretia.tech.wallpaper.util.Constants

class LiveFragmentTest : AppTest() {

    @Test
    fun liveTabShowsTheServersCategoriesAndAMediaTapOpensContentDirectionOnItsCategory() {
        val activity = launchAgreed().get()
        runApp(4000)
        // No rotation sensor here: the splash goes on to Live, which shows the bottom bar.
        assertEquals(R.id.liveFragment2, activity.nav.currentDestination?.id)
        assertTrue(activity.view<View>(R.id.bottomNavigationView).isShown)
        assertTrue(Constants.isLive)

        val tabs = activity.view<TabLayout>(R.id.tlLive)
        assertEquals(listOf("Abstract", "Nature", "Space"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = activity.mediaGrid(R.id.vpLive)
        // The first category, Abstract, holds two media, and the first has its thumbnail loaded.
        assertEquals(2, grid.adapter!!.itemCount)
        val item = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(item.findViewById<ImageView>(R.id.imvFile)!!.drawable)

        item.performClick()
        runApp(1000)
        assertEquals(R.id.contentDirectionFragment, activity.nav.currentDestination?.id)
        val args = activity.nav.currentBackStackEntry!!.arguments!!
        assertEquals("Abstract", args.getString("NAME_CATEGORY"))
        // The tap passes the category name and its ids. The carousel then lists both media of that
        // category in order.
        assertEquals(listOf(102, 1021, Constants.ID_LIVE), listOf("ID_CATEGORY", "ID_MEDIA", "ID_THEME").map { args.getInt(it) })
        assertEquals(listOf(1021, 1022), (activity.shown as ContentDirectionFragment).listMedia.map { it.idMedia })
    }

    @Test
    fun actionsBuiltWithoutTheirOptionalArgumentsReadTheDefaults() {
        val preview = LiveFragmentDirections.actionLiveFragment2ToPreviewFragment(102, 1021, Constants.ID_LIVE)
        val content = LiveFragmentDirections.actionLiveFragment2ToContentDirectionFragment("Abstract", 102, 1021, Constants.ID_LIVE)
        // The optional ISPROO2 and typeMedia arguments default to 0 when the action is built
        // without them.
        assertEquals(listOf(0, 0, 0), listOf(preview.getISPROO2(), content.getISPROO2(), content.typeMedia))
        // Two actions built with the same arguments give the same hash.
        assertEquals(preview.hashCode(), LiveFragmentDirections.actionLiveFragment2ToPreviewFragment(102, 1021, Constants.ID_LIVE).hashCode())
        assertTrue(content.toString().startsWith("ActionLiveFragment2ToContentDirectionFragment"))
    }
}
