/*
 * Before each test, the setup starts the server and resets the process-wide flags and the records
 * that the ads, analytics and billing classes keep. After each test, it ends every activity it
 * launched and then stops the server. Subclasses start the app with launch or launchAgreed, let
 * time pass with runApp, and reach views and fragments through the extension helpers below.
 */
package ralretia.tech.wallpaper

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralretia.ads.AdsController
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants
import stubs.server.ContentServer

/**
 * Base of the tests that run the app: the content server stand-in on 127.0.0.1, the app's base URL
 * pointed at it, and the stand-ins' records cleared.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ContentServer
    val context: MyApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = ContentServer().start(0)
        // Set before any launch, so the app started by the test reads this server's address.
        System.setProperty("wallpaper.baseUrl", server.baseUrl)
        AdsController.instance.requests.clear()
        AdsController.instance.premium = false
        // Constants lives for the whole test process, so each test is reset to start non-premium
        // and without a sensor.
        Constants.isPremium = false
        Constants.deviceHasSensor = false
        FirebaseAnalytics.loggedEvents.clear()
        BillingClient.clearPurchasesForTest()
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Also ends the test's activities: EventBus is process-wide and would keep them subscribed. */
    @After
    fun stopServer() {
        // Pause, stop and destroy, in lifecycle order.
        launched.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** Lets the app's own time pass: the main looper's clock, with real time for the IO threads. */
    fun runApp(ms: Long) {
        // Example: 250 ms gives steps of 100, 100 and 50 ms on the main looper, each after a 20 ms
        // real sleep, so 60 ms of real time in all.
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            // idleFor moves the paused main looper's clock forward and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100, left)))
            left -= 100
        }
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).setClass(context, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }

    /** Starts past the policy screen, as on any launch after the first. */
    fun launchAgreed(intent: Intent = Intent(Intent.ACTION_MAIN).setClass(context, MainActivity::class.java)): ActivityController<MainActivity> {
        // commit writes synchronously, so the value is stored before the activity reads it; the
        // file name and key match PrefUtil.
        context.getSharedPreferences("PREF_UTIL", 0).edit().putBoolean("IS_FO", false).commit()
        return launch(intent)
    }

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    /**
     * Throws if the view is absent.
     */
    fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    /** The fragment the nav host shows. */
    val MainActivity.shown: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!.childFragmentManager.fragments.last()

    /** The media grid on the shown page of a tab's category pager. */
    fun MainActivity.mediaGrid(pagerId: Int): RecyclerView {
        val pager = view<ViewPager2>(pagerId)
        // The pager's first child is its inner RecyclerView; if the current page is not laid out
        // yet, the holder is null and !! throws.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return page.findViewById(R.id.rvMedia)!!
    }
}
