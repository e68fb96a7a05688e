package ralretia.tech.wallpaper.framework

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ralretia.tech.wallpaper.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAtThePolicyScreenOnFirstOpen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
        assertEquals(R.id.policyFoFragment, navHost.navController.currentDestination?.id)
    }
}
