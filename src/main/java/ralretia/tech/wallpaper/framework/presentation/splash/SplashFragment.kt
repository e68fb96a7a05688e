/*
 * Shows a splash screen with a layered parallax preview and a progress bar, then picks a home
 * destination and navigates there. init resets global flags in Constants, starts the preview and
 * the progress loop, and initializes IapCommon. The ad step starts only when a CheckIapEvent
 * arrives and calls loadAd. loadAd either waits two seconds for premium users, or calls
 * preLoadInter and showAdOpen, whose callbacks reach gotoHome at once, after a delay, or on a
 * later resume through goHome. gotoHome stops the shared progress handler and hands off to
 * navHome, which chooses parallax or live and navigates only while the splash is still the current
 * destination.
 */
package ralretia.tech.wallpaper.framework.presentation.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.ralretia.ads.AdsController
import com.ralretia.wallpaper.dynamic.sensor.RotationSensor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.FragmentSplashBinding
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.CheckIapEvent
import ralretia.tech.wallpaper.framework.EventIap
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.IapCommon
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.setPreventDoubleClick

@AndroidEntryPoint
class SplashFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) : BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    override fun init(view: View) {
        logEvent("Splash_show")
        // Constants fields live for the whole process, so they are reset on every splash start and
        // values from an earlier visit do not carry over.
        Constants.inSplash = true
        prefUtil.isShowRateToDay = false
        Constants.checkShowPreLoadInter = 1
        Constants.firstTime = true
        Constants.preview = false
        Constants.showRate = false
        Constants.isShowRateOrFeedback = true
        initPreview()
        initProgress()
        activity?.let { IapCommon.init(it) }
        Constants.isStartLoad = true
        // Back press is consumed while the splash is shown
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
        }
        binding.imvApp.setPreventDoubleClick {
            IapCommon.resetIap()
        }
        // Runs on every splash start, so any cached reward items are dropped each launch.
        clearCacheItemPro()
    }

    /**
     * Set by the ad callbacks; while it is true, onResume calls gotoHome, so a user who comes back
     * to this screen is sent on instead of being left on the splash.
     */
    var goHome = false

    /**
     * Clear cached reward items
     */
    private fun clearCacheItemPro() {
        val cacheRewad = mutableMapOf<String, Any>()
        // Gson writes an empty map as {}, so the stored value is an empty JSON object rather than
        // null.
        val json = Gson().toJson(cacheRewad)
        prefUtil.cacheReward = json
    }

    override fun onResume() {
        super.onResume()
        if (goHome) {
            gotoHome()
        }
    }

    private fun loadAd() {
        // Premium users get no ad and go home after a fixed 2000 ms.
        if (Constants.isPremium) {
            Handler().postDelayed({
                gotoHome()
            }, 2000)
            return
        }
        preLoadInter(Constants.keyOneIDInter)
        // Of the four callbacks, the first does nothing, the second waits 1000 ms and then defers
        // navigation to the next ON_RESUME, the third navigates at once, and the last sets goHome
        // before navigating.
        showAdOpen("ADMOB_Splash_OpenAds", 20000, {

        }, {
            Handler().postDelayed({
                goHome = true
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // The observer removes itself so it fires only once; onResume may
                            // still call gotoHome because goHome is true, and the destination
                            // check in navHome stops a second navigate.
                            lifecycle.removeObserver(this)
                            gotoHome()
                        }
                    }
                })
            }, 1000)

        }, {
            gotoHome()
        }) {
            goHome = true
            gotoHome()

        }
        // Runs as soon as showAdOpen returns, without waiting for any of its callbacks.
        AdsController.instance.preload("3D Parallax")
    }

    /**
     * Splash
     */
    var numberEventRotate: Int = 0
    /**
     * Loads three bundled asset layers into the preview and counts rotation events to detect a
     * sensor. The back callback added here finishes the activity, but init adds an empty callback
     * afterwards, and the dispatcher runs the most recently added enabled one.
     */
    private fun initPreview() {
        val layers = arrayListOf<String>()
        layers.add("file:///android_asset/splash/layer_1.png")
        layers.add("file:///android_asset/splash/layer_2.png")
        layers.add("file:///android_asset/splash/layer_3.png")
        Constants.showHasSensor = false
        binding.preview.setWallpaperUri(layers)
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            activity?.finish()
        }
        binding.preview.setLifecycle(lifecycle)
        binding.preview.registerSensorCallback(object : RotationSensor.Callback {

            override fun onSensorChanged(orientation: FloatArray) {
                // The sensor counts as present once it has reported a few events
                numberEventRotate++
                Log.e(TAG, "initPreview: $numberEventRotate")
                if (numberEventRotate >= 3) {
                    // Nothing in this file sets it back to false.
                    Constants.deviceHasSensor = true
                }
            }

        })
        // The log runs after 1000 ms, so it reflects only events from that first second; a third
        // event that comes later still sets the flag for navHome but is not logged.
        Handler().postDelayed({
            val checksensor = if (Constants.deviceHasSensor) "Yes" else "No"
            logParams("Device_Cambien_Param") {
                param("Cambien_Check", checksensor)
            }
        }, 1000)
    }

    override fun onDestroy() {
        // Any exception from release is swallowed, so the handler cleanup and super.onDestroy
        // still run.
        runCatching {
            binding.preview.release()
        }
        // The progress loop ends with the screen when gotoHome has not run.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * PROGRESS
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    var count = 1
    private fun initProgress() {
        binding.pbLoading.max = 100
        // Starts at 1 and adds 2 every 100 ms, so it reaches the max of 100 after about 50 ticks
        // (5 s). It keeps reposting until gotoHome or onDestroy clears this handler.
        handler.postDelayed(object : Runnable {
            override fun run() {
                count += 2
                binding.pbLoading.progress = count
                handler.postDelayed(this, 100)
            }
        }, 0)
    }

    /**
     * Can be called more than once, from onResume, the lifecycle observer or the ad callbacks;
     * each call posts a new navigation, and navHome's destination check keeps it to one.
     */
    internal fun gotoHome() {
        // Forces the bar to full even when the loop stopped early, for example after the 2000 ms
        // premium path.
        binding.pbLoading?.progress = 100
        handler.removeCallbacksAndMessages(null)
        navHome()
    }


    /**
     * Handler() with no argument binds to the calling thread's Looper, so loadAd is moved onto the
     * main dispatcher before it posts delayed work.
     */
    @Subscribe
    fun onCheckIapEvent(checkIapEvent: CheckIapEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            Log.e(TAG, "onCheckIapEvent: ")
            loadAd()
        }
    }

    /**
     * Navigation
     */
    private fun navHome() {
        try {
            Constants.isShowRateOrFeedback = false
            EventBus.getDefault().post(EventIap(EventIap.SHOW, true, "IAP_Splash"))
            // With NOTIFICATION set, the module id decides the destination; otherwise a detected
            // sensor leads to parallax and no sensor leads to live.
            if (Constants.NOTIFICATION) {
                if (Constants.ID_FIREBASE_MODULE == Constants.ID_3D) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            val currentDestination = findNavController().currentDestination
                            // Navigation is skipped if the user has already left the splash during
                            // the 300 ms delay.
                            if (currentDestination?.id == R.id.splashFragment) {
                                navController.navigate(R.id.parallax)
                            }
                        } catch (e: Exception) {

                        }
                    }, 300)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            val currentDestination = findNavController().currentDestination
                            if (currentDestination?.id == R.id.splashFragment) {
                                navController.navigate(R.id.live)
                            }
                        } catch (e: Exception) {
                        }
                    }, 300)
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination?.id == R.id.splashFragment) {
                            if (Constants.deviceHasSensor) {
                                navController.navigate(R.id.parallax)
                            } else {
                                navController.navigate(R.id.live)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }, 300)
            }

        } catch (e: Exception) {
        }
    }

    fun navToPreviewFirebase() {
    }

    override fun screenName(): String {
        return "Splash_view"
    }

    override fun subscribeObserver(view: View) {
    }

    companion object {
        /**
         * Tag used by the Log.e calls in this fragment.
         */
        const val TAG = "AppDebug"
    }
}
