/*
 * Checks the Parallax tab reached from the bottom bar. It covers the 3D categories, the IAP
 * button's analytics event, and a media tap that opens the category carousel with the 3D theme's
 * ids. A second test checks the defaults of the tab's generated navigation actions.
 */
package ralretia.tech.wallpaper.framework.presentation.parallax

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.presentation.content_direction.ContentDirectionFragment
import ralretia.tech.wallpaper.util.Constants

class ParallaxFragmentTest : AppTest() {

    @Test
    fun tabChosenInTheBottomBarShowsThe3dCategoriesAndAMediaTapOpensContentDirectionOnItsCategory() {
        val activity = launchAgreed().get()
        runApp(4000)
        // Choosing the Parallax item switches destination and clears isLive.
        activity.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.parallax
        runApp(1000)
        assertEquals(R.id.parallaxFragment2, activity.nav.currentDestination?.id)
        assertTrue(activity.view<View>(R.id.bottomNavigationView).isShown)
        assertFalse(Constants.isLive)

        val tabs = activity.view<TabLayout>(R.id.tlParallax)
        assertEquals(listOf("Animals", "City", "Fantasy"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = activity.mediaGrid(R.id.vpParallax)
        // The first category, Animals, holds two media, and the first has its thumbnail loaded.
        assertEquals(2, grid.adapter!!.itemCount)
        val item = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(item.findViewById<ImageView>(R.id.imvFile)!!.drawable)

        // The IAP button logs IAP_Parallax_Show.
        activity.view<View>(R.id.btnIapParallax).performClick()
        runApp(500)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.name == "IAP_Parallax_Show" })

        item.performClick()
        runApp(1000)
        assertEquals(R.id.contentDirectionFragment, activity.nav.currentDestination?.id)
        val args = activity.nav.currentBackStackEntry!!.arguments!!
        assertEquals("Animals", args.getString("NAME_CATEGORY"))
        // Media 2011 is the first item of category 201 in the 3D theme. The carousel lists both of
        // that category's media.
        assertEquals(listOf(201, 2011, Constants.ID_3D), listOf("ID_CATEGORY", "ID_MEDIA", "ID_THEME").map { args.getInt(it) })
        assertEquals(listOf(2011, 2012), (activity.shown as ContentDirectionFragment).listMedia.map { it.idMedia })
    }

    @Test
    fun actionsBuiltWithoutTheirOptionalArgumentsReadTheDefaults() {
        val preview = ParallaxFragmentDirections.actionParallaxFragment2ToPreviewFragment(201, 2011, Constants.ID_3D)
        val content = ParallaxFragmentDirections.actionParallaxFragment2ToContentDirectionFragment("Animals", 201, 2011, Constants.ID_3D)
        // The optional arguments default to 0 when the actions are built without them.
        assertEquals(listOf(0, 0, 0), listOf(preview.getISPROO2(), content.getISPROO2(), content.typeMedia))
        // Actions built from equal arguments compare equal.
        assertEquals(preview, ParallaxFragmentDirections.actionParallaxFragment2ToPreviewFragment(201, 2011, Constants.ID_3D))
        assertTrue(content.toString().startsWith("ActionParallaxFragment2ToContentDirectionFragment"))
    }
}
