/*
 * Provides a generic base fragment that inflates its view binding through the constructor's
 * inflate function and ties navigation, analytics and EventBus registration to the fragment
 * lifecycle. It also wraps AdsController calls for interstitial, app-open, native and banner ads.
 * The ad helpers turn AdCallback events into the caller's lambdas and set shared flags in
 * Constants: inSplash, checkInter, notShowIap and isPreLoadedInter. Preloading runs preLoadInter,
 * then PreloadCallback.onLoadDone, then updatePreLoadInterStatus, and the preloaded show methods
 * check that flag before calling AdsController.show. Every paid-ad event passes through
 * logPaidEvent, which sends a revenue event and adds to a running total stored in MMKV.
 */
package ralretia.tech.wallpaper.framework.presentation.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.PreloadCallback
import com.ralretia.ads.utils.StateLoadAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.Constants.checkInter
import ralretia.tech.wallpaper.util.Constants.inSplash
import ralretia.tech.wallpaper.util.Constants.isPreLoadedInter
import ralretia.tech.wallpaper.util.Constants.isPremium
import ralretia.tech.wallpaper.util.Constants.notShowIap
import ralretia.tech.wallpaper.util.Constants.isShowRateOrFeedback
import ralretia.tech.wallpaper.util.HideTopBottomEvent
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.haveInternet
import ralretia.tech.wallpaper.util.show

/**
 * onCreateView calls the inflate function with attachToParent false, so the returned root is not
 * yet attached to the container. Subclasses supply init, subscribeObserver and screenName.
 * onViewCreated calls init and then subscribeObserver, and onResume calls screenName.
 */
abstract class BaseFragment<Binding : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding) :
    Fragment() {
    /**
     * binding unwraps _binding with !!, so reading it before the first onCreateView throws a
     * NullPointerException.
     */
    private var _binding: Binding? = null
    val binding get() = _binding!!
    /**
     * The view model is scoped to the host activity, so every fragment of the same activity shares
     * one CommonViewModel instance.
     */
    val commonViewModel: CommonViewModel by activityViewModels()

    /**
     * onAttach sets this only when the host context implements DataStateChangeListener. Otherwise
     * it stays uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var stateChangeListener: DataStateChangeListener
    val logger = Firebase.analytics
    /**
     * When saveView is true, onCreateView reuses the existing binding on later view creations.
     * isInit records whether the last onCreateView inflated a fresh binding (true) or reused one
     * (false).
     */
    var saveView = false
    private var isInit = false


    /**
     * Forward navigation uses the custom fragment enter and exit animations, and back navigation
     * fades in and out.
     */
    val defaultNavOptions = navOptions {
        anim {
            enter = R.anim.v_fragment_enter
            exit = R.anim.v_fragment_exit
            popEnter = R.anim.fade_in
            popExit = R.anim.fade_out
        }
    }
    /**
     * onViewCreated assigns this before calling init. Calling safeNav before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController


    abstract fun init(view: View)
    abstract fun subscribeObserver(view: View)

    /**
     * The view is shown only while the state is Loading, and any other state hides it. A null view
     * is ignored.
     */
    fun handleLoadingState(data: DataState<*>, view: View?) {
        if (data is DataState.Loading) {
            view?.show()
        } else {
            view?.gone()
        }
    }

    /**
     * Premium users and users without a connection skip the ad, and onDone runs right away; so
     * does an ad space that is switched off.
     */
    fun showPreLoadInterNew(act: MainActivity, spaceName: String, onDone: () -> Unit, onFail: () -> Unit) {
        if (!Constants.isPremium && haveInternet()) {
            // show only displays an ad that is already loaded and never starts a load. onDone is
            // triggered by onAdShow or onAdOff, and onFail by onAdFailToLoad.
            AdsController.instance.show(spaceName, lifecycle=lifecycle, loadCallback = object : AdCallback {
                override fun onAdOff() {
                    onDone()
                }

                // The preload flag is cleared as soon as the ad is on screen, so later checks do
                // not treat the used ad as ready. onDone is posted 100 ms later on the main
                // thread, so it runs after this callback has returned.
                override fun onAdShow(network: String, adtype: String) {
                    updatePreLoadInterStatus(spaceName, false)
                    Handler(Looper.getMainLooper()).postDelayed({ onDone() }, 100)
                }

                // Closing restarts the activity's countdown and the ad-load countdown in
                // Constants. onDone is not called here because it already ran after onAdShow.
                override fun onAdClose(adType: String) {
                    Log.e("TAG", "onAdClose: ")
                    Log.e("TAG", "onAdClose:packageName  "+activity)
                    act.startCountDown()
                    Log.e("TAG", "onAdClose: dcmmmmmmm", )
                    Constants.reCountDownLoadAds()
                }

                // A failure restarts both countdowns before reporting onFail, the same as a close.
                override fun onAdFailToLoad(messageError: String?) {
                    act.startCountDown()
                    Constants.reCountDownLoadAds()
                    onFail()
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    logPaidEvent(params)
                }

            })
        } else {
            if (!Constants.isPremium) {
                haveInternet()
            }
            onDone()
        }
    }

    /**
     * The dialog is shown only for Loading while the fragment has a context. Every other case,
     * including Loading while detached, hides it.
     */
    fun handleLoadingStateWithDialog(data: DataState<*>) {
        if (data is DataState.Loading && context != null) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    /**
     * This is the single loading dialog. showDialogLoading stores it here, and hideDialogLoading
     * dismisses it and clears it.
     */
    var dialogAdNew: Dialog? = null

    fun showDialogLoading() {
        // One loading dialog at a time: a second one could never be dismissed.
        if (dialogAdNew?.isShowing == true) return
        // Without a context, nothing is shown and dialogAdNew keeps its previous value.
        context?.let { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_ads_new, null)
            // setCancelable(false) stops Back and outside touches from closing the dialog, so only
            // hideDialogLoading dismisses it.
            val builder = AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
            val dialog = builder.create()
            dialogAdNew = dialog
            val window = dialog.window
            // The transparent background leaves only the inflated layout visible, without the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (!dialog.isShowing)
                dialog.show()
        }
    }


    /**
     * Every call resets isShowRateOrFeedback, even when no dialog was open. If dismiss throws,
     * both following assignments are skipped and the exception is swallowed.
     */
    fun hideDialogLoading() {
        try {
            dialogAdNew?.dismiss()
            isShowRateOrFeedback = false

            dialogAdNew = null
        } catch (e: Exception) {

        }
    }

    /**
     * Loads and then shows an interstitial within timeOut. Only whether loadingText is null
     * matters: non-null shows the loading dialog for non-premium users, and the dialog is hidden
     * again in onAdOff, onAdShow and onAdFailToLoad. Every callback except onPaidEvent clears
     * inSplash, and when isSplash is false it also sets notShowIap. For example, isSplash=false
     * with a load failure gives inSplash=false, checkInter=true, notShowIap=true, a hidden dialog
     * and then onAdFailToLoad.
     */
    fun showAdInter(isSplash: Boolean, spaceName: String, timeOut: Long, loadingText: String?, onAdShow: () -> Unit, onAdClose: () -> Unit, onAdFailToLoad: () -> Unit, onAdOff: () -> Unit) {
        Log.d(TAG, "showAdInter: ")
        // inSplash is set before loading, so any onResume that happens while the ad is pending
        // leaves checkInter alone (see onResume). Each callback clears it again.
        Constants.inSplash = true
        if (!Constants.isPremium && loadingText != null) {
            showDialogLoading()
        }
        AdsController.instance.loadAndShow(spaceName, lifecycle = lifecycle, timeOut = timeOut, loadCallback = object : AdCallback {
            override fun onAdOff() {
                Log.d(TAG, "onAdOff: ")
                Constants.inSplash = false
                if (loadingText != null) {
                    hideDialogLoading()
                }
                if (!isSplash) {
                    Constants.notShowIap = true
                }
                onAdOff.invoke()
            }

            // The dialog is hidden before the caller's onAdShow runs, so it is not left on screen
            // under or after the ad.
            override fun onAdShow(network: String, adtype: String) {
                if (loadingText != null) {
                    hideDialogLoading()
                }
                Log.d(TAG, "onAdShow: ")
                Constants.checkInter = true
                Constants.inSplash = false
                if (!isSplash) {
                    Constants.notShowIap = true
                }
                onAdShow.invoke()
            }


            // Closing does not touch the dialog, because onAdShow already hid it.
            override fun onAdClose(adType: String) {
                Constants.inSplash = false
                Constants.checkInter = true
                Log.d(TAG, "onAdClose: ")
                if (!isSplash) {
                    Constants.notShowIap = true
                }
                onAdClose.invoke()
            }

            override fun onAdFailToLoad(messageError: String?) {
                Constants.inSplash = false
                Constants.checkInter = true
                if (loadingText != null) {
                    hideDialogLoading()
                }
                if (!isSplash) {
                    Constants.notShowIap = true
                }
                Log.d(TAG, "onAdFailToLoad: $messageError")
                onAdFailToLoad.invoke()
            }

            override fun onAdClick() {
                super.onAdClick()
                if (!isSplash) {
                    Constants.notShowIap = true
                }
                Constants.checkInter = true
                Constants.inSplash = false
            }

            override fun onPaidEvent(params: Bundle) {
                super.onPaidEvent(params)
                logPaidEvent(params)
            }
        })
    }

    /**
     * Loads and shows an app-open ad. It forwards each callback to the matching lambda before
     * logging and sets no Constants flags and no dialog.
     */
    fun showAdOpen(spaceName: String, timeOut: Long, onAdShow: () -> Unit, onAdClose: () -> Unit, onAdFailToLoad: () -> Unit, onAdOff: () -> Unit) {
        AdsController.instance.loadAndShow(spaceName, lifecycle = lifecycle, timeOut = timeOut, loadCallback = object : AdCallback {
            override fun onAdShow(network: String, adtype: String) {
                Log.d(TAG, "onAdShow: ")
                onAdShow.invoke()
            }


            override fun onAdClose(adType: String) {
                onAdClose.invoke()
                Log.d(TAG, "close: ")
            }

            override fun onAdFailToLoad(messageError: String?) {
                onAdFailToLoad.invoke()
                Log.d(TAG, "failed: $messageError")
            }

            override fun onAdOff() {
                onAdOff.invoke()
                Log.d(TAG, "off: ")
            }


            override fun onPaidEvent(params: Bundle) {
                super.onPaidEvent(params)
                logPaidEvent(params)
            }
        })
    }

    /**
     * The raw paid-event bundle is sent unchanged as ad_revenue_custom, and its value is then
     * added to the stored running total.
     */
    fun logPaidEvent(params: Bundle) {
        Log.d("dsk8", "logPaidEvent: $params")
        logEvent("ad_revenue_custom", params)
        logDailyAdRevenue(params)
    }

    /**
     * Displays a native ad that is already loaded in viewGroup, with view passed as the shimmer
     * placeholder. Of the ad events, only a failure reaches the caller.
     */
    fun showPreloadAdsNative(spaceName: String, viewGroup: ViewGroup, view: View, onAdFailToLoad: () -> Unit) {
        Log.d(TAG, "showPreloadAdsNative: ")
        AdsController.instance.showLoadedAd(
            spaceName, adsContainer = viewGroup, shimmerView = view, loadCallback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                    Log.d(TAG, "onAdShow: ")
                }

                override fun onAdClose(adType: String) {
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {
                    onAdFailToLoad.invoke()
                    Log.d(TAG, "onAdFailToLoad: $messageError")
                }

                override fun onAdOff() {
                    Constants.checkInter = true
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Constants.checkInter = true
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    logPaidEvent(params)
                }

            }
        )
    }

    /**
     * Loads and then shows a native ad in viewGroup, with view as the shimmer. Failures are only
     * logged, and no callback reaches the caller.
     */
    fun showAdsNative(spaceName: String, viewGroup: ViewGroup, view: View) {
        AdsController.instance.loadAndShow(
            spaceName,
            adsContainer = viewGroup,
            shimmerView = view,
            loadCallback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                }


                override fun onAdClose(adType: String) {
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {
                    Log.d("ads123", "fal")
                }

                override fun onAdOff() {
                    Constants.checkInter = true
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Constants.checkInter = true
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    logPaidEvent(params)
                }

            }
        )
    }

    /**
     * Loads and then shows a banner in viewGroup. Load failures are only logged, and the caller
     * gets no callback.
     */
    fun showAdsBanner(spaceName: String, viewGroup: ViewGroup, view: View) {
        Log.d(TAG, "showAdsBanner: ")
        AdsController.instance.loadAndShow(
            spaceName, adsContainer = viewGroup, loadCallback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                    Log.d(TAG, "onAdShow: banner ")
                }

                override fun onAdClose(adType: String) {
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {
                    Log.d(TAG, " banner onAdFailToLoad: $messageError")
                }

                override fun onAdOff() {
                    Constants.checkInter = true
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Constants.checkInter = true
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    logPaidEvent(params)
                }

            }
        )
    }

    /**
     * Displays a banner that is already loaded in viewGroup. A failure is ignored, and close, off
     * and click only set checkInter.
     */
    fun showPreloadAdsBanner(spaceName: String, viewGroup: ViewGroup, view: View) {
        AdsController.instance.showLoadedAd(
            spaceName,
            adsContainer = viewGroup,
            loadCallback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {

                }


                override fun onAdClose(adType: String) {
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {

                }

                override fun onAdOff() {
                    Constants.checkInter = true
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Constants.checkInter = true
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    logPaidEvent(params)
                }

            }
        )
    }


    /**
     * Navigation happens only when the controller is still at currentDestination, so a second call
     * after the screen has already moved on does nothing. The navigate call waits for ON_RESUME.
     * An observer added to a lifecycle that is already resumed receives ON_RESUME at once, so a
     * resumed fragment navigates immediately, while a paused one (for example, behind an ad)
     * navigates when it resumes. The observer removes itself first, so it fires only once. An
     * action that is invalid from here throws IllegalArgumentException, which is logged.
     */
    fun safeNav(currentDestination: Int, action: Int) {
        if (navController.currentDestination?.id == currentDestination) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            lifecycle.removeObserver(this)
                            try {
                                navController.navigate(action)
                            } catch (e: IllegalArgumentException) {
                                Log.e(TAG, "safeNav: ${e.message}")
                            }

                        }

                        else -> {}
                    }
                }

            })
        }
    }

    /**
     * Same rules as the action-id overload, but it navigates with NavDirections, which also carry
     * arguments.
     */
    fun safeNav(currentDestination: Int, navDirections: NavDirections) {
        if (navController.currentDestination?.id == currentDestination) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            lifecycle.removeObserver(this)
                            try {
                                navController.navigate(navDirections)
                            } catch (e: IllegalArgumentException) {
                                Log.e(TAG, "safeNav: ${e.message}")
                            }
                        }

                        else -> {}
                    }
                }

            })
        }
    }

    /**
     * If the host does not implement DataStateChangeListener, the cast fails and is only logged,
     * and stateChangeListener stays uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            stateChangeListener = context as DataStateChangeListener
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement DataStateChangeListener")
        }

    }

    /**
     * Returning null skips the screen_view event in onResume.
     */
    abstract fun screenName(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Example with saveView true: the first call finds _binding null, inflates it and sets
        // isInit to true. A later recreation returns the same binding and root and sets isInit to
        // false. With saveView false, each call inflates a new binding.
        if (saveView) {
            _binding = if (_binding == null) {
                isInit = true
                inflate(inflater, container, false)
            } else {
                isInit = false
                binding
            }
        } else {
            _binding = inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is fetched before init, so subclasses can navigate from init. The sticky
        // post means subscribers that register later still receive the latest HideTopBottomEvent.
        navController = findNavController()
        EventBus.getDefault().postSticky(HideTopBottomEvent())
        init(view)
        subscribeObserver(view)
    }

    @Subscribe
    open fun onMessageEvent(event: String) {

    }

    /**
     * checkInter is reset on every resume unless an interstitial started by showAdInter or
     * showPreLoadInterNew has left inSplash true.
     */
    override fun onResume() {
        super.onResume()
        if (!inSplash) {
            checkInter = false
        }
        try {
            // onResume can run several times for one view, while onDestroyView unregisters only
            // once. A repeated register throws, and the empty catch absorbs that.
            EventBus.getDefault().register(this)
        } catch (e: java.lang.Exception) {
        }
        // Logs a screen_view event whose screen_name parameter is the subclass's screen name.
        screenName()?.let {
            Timber.d("ohhuikhuihuiyhuh")
            logParams(trackingName = "screen_view") {
                param("screen_name", it)
            }
        }
    }

    /**
     * This unregister is the counterpart of the register in onResume, so no events are delivered
     * once the view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /**
     * The block fills a ParametersBuilder, and the resulting Bundle is sent under trackingName.
     */
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        logger.logEvent(trackingName, ParametersBuilder().apply(block).bundle)
    }

    /**
     * Sends the event with an empty bundle, so it carries no parameters.
     */
    fun logEvent(eventName: String) {
        logger.logEvent(eventName, Bundle.EMPTY)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        logger.logEvent(eventName, bundle)
    }

    /**
     * Example: valuemicros "1500000" gives 1.5. If TroasCache held 2.0, the method stores 3.5 and
     * logs Daily_Ads_Revenue with value 3.5 and currency USD. The total is kept as a Float in MMKV
     * and grows with each call, because this method never resets it. If the key is missing or not
     * numeric, the exception is caught by runCatching, and nothing is stored or logged.
     */
    fun logDailyAdRevenue(bundle: Bundle) {
        //Total ROAS
        runCatching {
            val revenue = bundle.getString("valuemicros")!!.toDouble() / 1000000
            val totalRevenue = (MMKV.defaultMMKV().getFloat("TroasCache", 0f) + revenue).toFloat()
            MMKV.defaultMMKV().putFloat("TroasCache", totalRevenue)
            val revenueBundle = Bundle()
            revenueBundle.putDouble("value", totalRevenue.toDouble())
            revenueBundle.putString("currency", "USD")
            logEvent("Daily_Ads_Revenue", revenueBundle)
        }

    }

    /**
     * Only keyOneIDInter with the preload flag set is shown. Once the ad has shown or failed, a
     * new preload starts for next time. Other spaces, or an ad not yet preloaded, start a preload
     * and report onFail. Premium users or users without a connection get onDone.
     */
    fun showPreLoadInter(spaceName: String, onDone: () -> Unit, onFail: () -> Unit) {
        if (!isPremium && haveInternet()) {
            if (spaceName == Constants.keyOneIDInter && Constants.isPreLoadedInter) {
                AdsController.instance.show(spaceName, lifecycle=lifecycle, loadCallback = object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {
                        checkInter = true
                        updatePreLoadInterStatus(spaceName, false)
                        // After 100 ms on the main thread, a replacement preload starts and then
                        // onDone runs.
                        Handler(Looper.getMainLooper()).postDelayed({
                            preLoadInter(spaceName)
                            onDone()
                        }, 100)
                    }

                    override fun onAdClose(adType: String) {
                        checkInter = true
                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        preLoadInter(spaceName)
                        onFail()
                    }

                    override fun onAdOff() {
                        checkInter = true
                        onDone()
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        checkInter = true
                    }

                    override fun onPaidEvent(params: Bundle) {
                        super.onPaidEvent(params)
                        logPaidEvent(params)
                    }

                })
            } else {
                haveInternet()

                preLoadInter(spaceName)
                onFail()
            }

        } else {
            onDone()
        }
    }
    /**
     * Works like showPreLoadInter but never starts a replacement preload. Every callback except
     * onPaidEvent also sets notShowIap and clears inSplash. Premium users or users without a
     * connection get onDone at once.
     */
    fun showPreLoadInterNew(spaceName: String, onDone: () -> Unit, onFail: () -> Unit) {
        if (!isPremium && haveInternet()) {
            // Any other space, or one not yet preloaded, reports onFail at once.
            if (spaceName == Constants.keyOneIDInter && Constants.isPreLoadedInter) {
                AdsController.instance.show(spaceName, lifecycle=lifecycle, loadCallback = object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {
                        checkInter = true
                        notShowIap=true
                        inSplash=false
                        updatePreLoadInterStatus(spaceName, false)
                        // Posting onDone 100 ms later on the main thread lets it run after this
                        // callback has returned.
                        Handler(Looper.getMainLooper()).postDelayed({
                            onDone()
                        }, 100)
                    }

                    override fun onAdClose(adType: String) {
                        notShowIap=true
                        checkInter = true
                        inSplash=false
                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        notShowIap=true
                        checkInter = true
                        inSplash=false
                        onFail()
                    }

                    override fun onAdOff() {
                        notShowIap=true
                        checkInter = true
                        inSplash=false
                        onDone()
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        notShowIap=true
                        checkInter = true
                        inSplash=false
                    }

                    override fun onPaidEvent(params: Bundle) {
                        super.onPaidEvent(params)
                        logPaidEvent(params)
                    }

                })
            } else {
                haveInternet()
                onFail()
            }

        } else {
            onDone()
        }
    }

    /**
     * Returns true only for SUCCESS. NONE and FAILED start a preload and return false. LOADING
     * returns false without starting a second load.
     */
    fun checkPreLoadInter(spaceName: String): Boolean {
        return when (AdsController.instance.checkAD(spaceName)) {
            StateLoadAd.NONE,
            StateLoadAd.FAILED -> {
                preLoadInter(spaceName)

                false
            }

            StateLoadAd.LOADING -> {
                false
            }

            StateLoadAd.SUCCESS -> {
                true
            }

        }
    }

    /**
     * Like checkPreLoadInter, but it never starts a load, so NONE and FAILED just return false.
     */
    fun checkPreLoadBanner(spaceName: String): Boolean {
        return when (AdsController.instance.checkAD(spaceName)) {
            StateLoadAd.NONE,
            StateLoadAd.FAILED -> {
                false
            }

            StateLoadAd.LOADING -> {
                false
            }

            StateLoadAd.SUCCESS -> {
                true
            }

        }
    }

    /**
     * Does nothing for premium users or users without a connection. Only a successful load updates
     * the flag, so a failed preload leaves the previous value.
     */
    fun preLoadInter(spaceName: String) {
        if (haveInternet() && !isPremium) {
            AdsController.instance.preload(spaceName, object : PreloadCallback {
                override fun onLoadDone() {
                    updatePreLoadInterStatus(spaceName, true)
                }

            })
        }
    }

    /**
     * Only keyOneIDInter is tracked. Calls for any other space leave isPreLoadedInter unchanged,
     * so the single Boolean describes just that one space.
     */
    fun updatePreLoadInterStatus(spaceName: String, isLoaded: Boolean) {
        if (spaceName == Constants.keyOneIDInter) {
            isPreLoadedInter = isLoaded
        }
    }

    companion object {
        private const val TAG = "BaseFragment"
    }
}
