/*
 * Main host activity that copies launch extras into the shared Constants object, builds the
 * navigation graph, and starts category loading, ads, Adjust tracking and Remote Config in
 * onCreate. UI requests from other screens arrive as EventBus events to hide or show the bottom
 * bar and open or close the purchase dialog. They are handled only between onResume and onStop,
 * because that is when the activity is registered. The interstitial countdown is a self-reposting
 * main-thread runnable. It advances Constants.currentCount while the activity is visible and
 * preloads an interstitial once Constants.timeLoadAd is reached.
 */
package ralretia.tech.wallpaper.framework

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import com.ralretia.ads.PreloadCallback
import com.ralretia.ads.utils.AdjustUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.presentation.common.CommonViewModel
import ralretia.tech.wallpaper.util.ConnectionLiveData
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.DialogIap
import ralretia.tech.wallpaper.util.HideBottomNavEvent
import ralretia.tech.wallpaper.util.HideTopBottomEvent
import ralretia.tech.wallpaper.util.IapCommon
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.haveNetworkConnection
import ralretia.tech.wallpaper.util.initCampaign
import ralretia.tech.wallpaper.util.show
import ralretia.tech.wallpaper.util.showDialogFbIap
import ralretia.tech.wallpaper.util.showToastInternet

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var bottomNavigationView: BottomNavigationView
    private var isOfflineToastShown: Boolean = false

    @Inject
    lateinit var prefUtil: PrefUtil
    private lateinit var remoteConfig: FirebaseRemoteConfig
    val logger = Firebase.analytics

    // True between onResume and onStop; gates the interstitial countdown
    var isCanCount = false
    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()

    val commonViewModel: CommonViewModel by lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    /**
     * Order matters here: getDataFromIntent must run before setUpNav, whose delayed tab switch
     * reads Constants.isSelectTabLive. isFirst is set last so that the first onResume skips the
     * notShowIap update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        getDataFromIntent()
        getDataFirebase()
        setUpNav()
        callApi()

        initListener()
        initDialogIap()
        checkInternet()
        initCampaign(this)
        isFirst = true

        var listIdAdmob = arrayListOf(getString(R.string.admob_app_id))
        var listIdGGSheet = arrayListOf("admod_id.json")
        AdsController.init(
            this,
            false,
            listIdAdmob,
            "com.livewallpaper3D.cool.wallpapers.free.wallpaper4K.parallax",
            listIdGGSheet,
            this.lifecycle
        )

        setupAdjust()
        MobileAds.initialize(this)
        getRemoteConfig()

    }


    private fun setupAdjust() {
        AdjustUtils.trackAdRevenue = true
        AdjustUtils.logAdImpression = true
        AdjustUtils.logAdClick = true
        AdjustUtils.ad_impression = "dfqknp"
        AdjustUtils.ad_click = "7dfcqd"

        // The flag defaults to true when the key is absent, so this event is logged once per
        // install. After that the stored false is read.
        if (MMKV.defaultMMKV().decodeBool("isFirstLogin", true)) {
            MMKV.defaultMMKV().encode("isFirstLogin", false)
            AdjustUtils.logEvent("er5tbg")
        }
    }

    /**
     * A zero minimum fetch interval means cached values never count as fresh, so every launch
     * fetches from the server.
     */
    private fun getRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Passing the activity scopes the listener to it, and the listener runs on success and on
        // failure. On failure, or when a key is missing, getLong returns the default 0, so the
        // fallbacks below apply.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                Log.e("TAG", "listenerRemoteConfig: ${task.exception}")
                val timeShow = remoteConfig.getLong("Adjust_Time_Show_Interstitial").toInt()
                // For example, a value of 8 gives positionAddAds 8, while 0 or a negative value
                // gives 5.
                Constants.positionAddAds =
                    if (remoteConfig.getLong("NumberContent_Show_Native").toInt() > 0) {
                        remoteConfig.getLong("NumberContent_Show_Native").toInt()
                    } else {
                        5
                    }
                // A non-positive value leaves the existing timeLoadAd unchanged.
                if (timeShow > 0) {
                    Constants.timeLoadAd = timeShow
                }
            }
    }

    /**
     * Any pending runnable is removed first, so repeated calls leave only one countdown running.
     */
    fun startCountDown() {
        countDownRunnable?.let { countDownHandler.removeCallbacks(it) }
        countDownRunnable = object : Runnable {
            override fun run() {
                if (isCanCount && Constants.isCanStartLoadInter) {
                    // With timeLoadAd 30 and currentCount 0, ticks 1 to 30 raise the count to 30,
                    // and tick 31 takes the else branch. The preload therefore starts about 31
                    // seconds after counting begins. currentCount is not reset here.
                    if (Constants.timeLoadAd > Constants.currentCount) {
                        Constants.currentCount++
                        if (Constants.currentCount % 2 == 0) {
                        }
                    } else {
                        //load inter
                        Constants.isCanStartLoadInter = false
                        preLoadInter(Constants.keyOneIDInter)
                    }
                }
                // The runnable reposts itself every second even while the gates are closed, so
                // counting resumes on its own once isCanCount is true again. Only removeCallbacks
                // (a restart, or onDestroy) stops it, and the premium check is made once, at start.
                countDownHandler.postDelayed(this, 1000)
            }
        }
        if (!AdsController.getInstance().isPremium())
            countDownHandler.postDelayed(countDownRunnable!!, 1000)
    }

    /**
     * The preload is skipped offline or for premium users. Only success is handled, so after a
     * failed load isPreLoadedInter keeps its previous value.
     */
    private fun preLoadInter(spaceName: String) {
        Log.d("TAG1432", "preload inter")
        if (haveNetworkConnection(this) && !Constants.isPremium) {
            AdsController.getInstance().preload(spaceName, object : PreloadCallback {
                override fun onLoadDone() {
                    Constants.isPreLoadedInter = true
                    Log.d(
                        "TAG1432",
                        "onLoadDone:isPreLoadedInter ${Constants.isPreLoadedInter}"
                    )
                }
            })
        }
    }

    private fun initIap() {
        IapCommon.init(this)
    }

    /**
     * The buy callback logs a tap named after the current IapCommon.nameTracking and starts the
     * purchase only when a network connection exists.
     */
    private fun initDialogIap() {
        with(DialogIap) { setDialogIap(
            { productDetails ->
                logEvent(IapCommon.nameTracking + "_Buy_Tap")
                if (haveNetworkConnection(applicationContext))
                    IapCommon.buyIap(productDetails)
            },
            {
                // The back action goes through EventBus (EventIap.HIDE), so it is handled only while
                // this activity is registered.
                EventBus.getDefault().post(EventIap(EventIap.HIDE, false, ""))
            },
        ) }
    }

    private fun callApi() {
        commonViewModel.getCategoryLive(Constants.ID_LIVE, true)
        commonViewModel.getCategoryParallax(Constants.ID_3D, true)
    }

    /**
     * The start destination depends on prefUtil.IS_FO, and the intent extras become the graph's
     * start arguments.
     */
    private fun setUpNav() {
        val navHost =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment)
        val navController = navHost.navController
        val inflater = navController.navInflater
        val graph =
            inflater.inflate(R.navigation.nav_main)
        if (prefUtil.IS_FO)
            graph.setStartDestination(R.id.policyFoFragment)
        else
            graph.setStartDestination(R.id.splashFragment)

        navController.setGraph(graph, intent.extras)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)!!
        bottomNavigationView.setupWithNavController(navController)
        // The 1.2 s delay lets the start destination settle before the Live tab is selected. This
        // happens only when the launch intent carried IDCate_Live_show.
        Handler(Looper.getMainLooper()).postDelayed({
            Log.e("TAG", "setUpNav isSelectTabLive: ${Constants.isSelectTabLive}")
            if (Constants.isSelectTabLive)
                bottomNavigationView.selectedItemId = R.id.live

        }, 1200)

    }

    fun gotoLive() {
        bottomNavigationView.selectedItemId = R.id.live
    }

    /**
     * The bar's y is read the first time a hide event runs and is reused afterwards, so later
     * layout changes do not update it.
     */
    private val bottomNavY by lazy { bottomNavigationView.y }

    val countDownHandler = Handler(Looper.getMainLooper())
    var countDownRunnable: Runnable? = null
    /**
     * The block fills a ParametersBuilder, and the resulting Bundle is sent as the event's
     * parameters.
     */
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        val bundle = ParametersBuilder().apply(block).bundle
        logger.logEvent(trackingName, bundle)
    }

    fun logEvent(eventName: String) {
        logger.logEvent(eventName, Bundle.EMPTY)
    }

    /**
     * Both extras must be present and numeric for NOTIFICATION to become true. If module is "3"
     * and category is missing, ID_FIREBASE_MODULE is still set to 3, but the exception leaves
     * NOTIFICATION false.
     */
    private fun getDataFirebase() {
        Constants.NOTIFICATION = false
        if (intent.extras != null) {
            val module = intent.extras!!.getString("module")
            val category = intent.extras!!.getString("category")
            try {
                Constants.ID_FIREBASE_MODULE = module!!.toInt()
                Constants.ID_FIREBASE_CATEGORY = category!!.toInt()
                Constants.NOTIFICATION = true
            } catch (e: Exception) {
                Constants.NOTIFICATION = false
            }
        }
    }

    /**
     * Both values are reset before the extras are read, so a launch without them clears the
     * previous selection.
     */
    private fun getDataFromIntent() {
        Constants.ID_CATE_SELECTED = 0
        Constants.isSelectTabLive = false
        runCatching {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                val idCateLive = bundle.getString("IDCate_Live_show")
                val idCateParallax = bundle.getString("IDCate_Parallax_show")
                if (idCateLive != null) {
                    Constants.ID_CATE_SELECTED = idCateLive.toInt()
                    Constants.isSelectTabLive = true

                }
                // When both extras are present, the parallax id overwrites ID_CATE_SELECTED while
                // isSelectTabLive stays true. For example, live "12" with parallax "7" gives 7 on
                // the Live tab. A non-numeric live id throws inside runCatching before
                // isSelectTabLive is set, and the parallax id is never read.
                if (idCateParallax != null) {
                    Constants.ID_CATE_SELECTED = idCateParallax.toInt()
                }

            }
        }

    }

    private fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            Timber.d("token111 ${token}")
        }
    }


    private var hideBottomNavDuration = 500L
    private var lastScrollTime = 0L


    /**
     * The toast appears on every switch to disconnected, with no once-only flag, and is attached
     * to the groupDialog container.
     */
    private fun checkInternet() {
        ConnectionLiveData(this) { isConnected ->
            if (!isConnected) {
                val context = if (applicationContext != null) {
                    applicationContext
                } else {
                    return@ConnectionLiveData
                }
                context?.let {
                    val mainView = this.findViewById<ViewGroup>(R.id.groupDialog)!!
                    context.showToastInternet(mainView)
                }
            }
        }
    }


    /**
     * All three branches share one 300 ms guard on lastScrollTime, whatever the event kind. A
     * second event 200 ms after the first is ignored. Hiding slides the bar by bottomNavY over 700
     * ms. A delayed show takes 1200 ms, and a plain show takes 350 ms.
     */
    @Subscribe
    fun onHideBottomNavEvent(event: HideBottomNavEvent) {
        event.let {
            if (it.isHide) {
                if (SystemClock.elapsedRealtime() - lastScrollTime < 300) return
                lastScrollTime = SystemClock.elapsedRealtime()
                bottomNavigationView.animate().translationY(bottomNavY)
                    .setDuration(hideBottomNavDuration + 200)
            } else if (it.isDelay) {
                if (SystemClock.elapsedRealtime() - lastScrollTime < 300) return
                lastScrollTime = SystemClock.elapsedRealtime()
                bottomNavigationView.animate().translationY(0f)
                    .setDuration(1200)
            } else {
                if (SystemClock.elapsedRealtime() - lastScrollTime < 300) return
                lastScrollTime = SystemClock.elapsedRealtime()
                bottomNavigationView.animate().translationY(0f)
                    .setDuration(hideBottomNavDuration - 150)

            }
        }

    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again on each
     * register in onResume. The bar's visibility is reapplied whenever the activity returns.
     */
    @Subscribe(sticky = true)
    fun onHideTopBottom(event: HideTopBottomEvent) {
        event.let {
            if (it.isShowBottom) {
                bottomNavigationView.show()
                // The isOfflineToastShown flag limits this toast to once per activity instance.
                if (!isOfflineToastShown && !haveNetworkConnection(applicationContext)) {
                    isOfflineToastShown = true
                    val context = if (applicationContext != null) {
                        applicationContext
                    } else {
                        return@let
                    }
                    context?.let {
                        val mainView = this.findViewById<ViewGroup>(R.id.groupDialog)!!
                        context.showToastInternet(mainView)
                    }
                }
            } else {

                bottomNavigationView.gone()
            }
        }

    }

    @Subscribe
    fun onIapEvent(eventIap: EventIap) {
        eventIap.let {
            when (it.iap) {
                EventIap.SHOW -> {//show iap
                    if (it.isCheckInternet && !Constants.isPremium) {
                        if (haveNetworkConnection(this)) {
                            // nameTracking is stored globally, so the _Back_Tap and _Buy_Tap
                            // events logged later use the name from the most recent SHOW.
                            IapCommon.nameTracking = it.nameTracking
                            logger.logEvent(IapCommon.nameTracking + "_Show", Bundle.EMPTY)
                            DialogIap.showIap()
                        }
                    } else {
                        if (!Constants.isPremium) {
                            IapCommon.nameTracking = it.nameTracking
                            logger.logEvent(IapCommon.nameTracking + "_Show", Bundle.EMPTY)
                            DialogIap.showIap()
                        }
                    }
                }

                EventIap.HIDE -> {//user click back button in iap dialog
                    logEvent(IapCommon.nameTracking + "_Back_Tap")
                    DialogIap.hideIap()
                }

                EventIap.SHOW_DIALOG -> {//show dialog fb
                    DialogIap.hideIap()
                    // isShowRateOrFeedback stays true while the feedback dialog is up, and the
                    // dismissal callback clears it. onResume reads it to set notShowIap.
                    Constants.isShowRateOrFeedback = true
                    showDialogFbIap(
                        logger,
                        lifecycle
                    ) { Constants.isShowRateOrFeedback = false }
                }

            }
        }

    }

    var isFirst: Boolean = false
    override fun onResume() {
        super.onResume()
        // If register throws, the exception is swallowed and isCanCount keeps its previous value.
        try {
            EventBus.getDefault().register(this)
            isCanCount = true
        } catch (e: Exception) {
        }
        if (isFirst) {
            isFirst = false
        } else {
            // After the first resume, notShowIap mirrors isShowRateOrFeedback, so returning while
            // the feedback dialog is open keeps the purchase dialog suppressed.
            if (Constants.isShowRateOrFeedback) {
                Constants.notShowIap = true
            } else {
                Constants.notShowIap = false
            }

        }
    }

    /**
     * Clearing isCanCount pauses the countdown without removing its runnable. Unregistering stops
     * all three subscribers until the next resume.
     */
    override fun onStop() {
        super.onStop()
        isCanCount = false
        EventBus.getDefault().unregister(this)

    }

    /**
     * Removing the callback ends the self-reposting countdown, which would otherwise keep running
     * on the main looper after destruction.
     */
    override fun onDestroy() {
        Constants.rewardHash.clear()
        countDownRunnable?.let { countDownHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    private fun initListener() {}

}
