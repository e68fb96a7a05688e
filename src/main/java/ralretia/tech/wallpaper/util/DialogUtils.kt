/*
 * Builds and shows the app's modal dialogs, short-lived warning views added to a layout, a network
 * check and two ad-loading waits that run before an interstitial. Each dialog is inflated from a
 * layout, bound, given a transparent window and made non-cancelable, so only its buttons close it.
 * Most dialogs also register a Lifecycle observer that dismisses them on ON_DESTROY. The feedback
 * flow chains two dialogs that log analytics events and send an email through DialogLib. The ad
 * helpers share counters and flags in Constants and AdsController, and their waits run on
 * countDownTimer, which posts steps to the main looper.
 */
package ralretia.tech.wallpaper.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.test.dialognew.DialogLib
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.DialogFeedbackIapBinding
import ralretia.tech.wallpaper.databinding.DialogFeedbackIapOp2Binding
import ralretia.tech.wallpaper.databinding.DialogHaventSensorBinding
import ralretia.tech.wallpaper.databinding.DialogLoadAdsNewBinding
import ralretia.tech.wallpaper.databinding.DialogTipsCdBinding
import ralretia.tech.wallpaper.databinding.DialogTipsPreviewBinding
import ralretia.tech.wallpaper.databinding.LayoutToastWaringBinding
import ralretia.tech.wallpaper.databinding.UserMaualDialogBinding
import ralretia.tech.wallpaper.framework.presentation.content_direction.adapter.TipsCDAdapter
import ralretia.tech.wallpaper.framework.presentation.splash.SeekBarCountDown

/**
 * Holds the first feedback dialog across calls. showDialogFbIap replaces it on every call, and its
 * ON_DESTROY observer sets it back to null; the submit handler reads it with !!, so it must still
 * be set when submit is tapped.
 */
var dialogFbIap: Dialog?=null
/**
 * Only tvGoit ends this dialog and calls onGotit. isShow records whether the dialog was on screen
 * at the last ON_PAUSE, so ON_RESUME reopens it only in that case.
 */
fun Context.showDialogUserManual(lifecycle: Lifecycle,  onGotit: () -> Unit){
    var isShow = false
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.user_maual_dialog, null)
    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val dialogBinding = UserMaualDialogBinding.bind(dialogView)

    dialogBinding.tvGoit.setPreventDoubleClick {
        onGotit.invoke()
        isShow =false
        alertDialog.dismiss()
    }
    // Any pause of the lifecycle dismisses the dialog without calling onGotit, and the next
    // resume shows it again.
    lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event ->
        if (event === Lifecycle.Event.ON_PAUSE) {
            // Only a dialog that is visible at pause is marked, so one already closed with tvGoit
            // stays closed after resume.
            if (alertDialog.isShowing)
                isShow =true
            alertDialog.dismiss()
        }
        if (event === Lifecycle.Event.ON_RESUME && isShow) {
            isShow = false
            alertDialog.show()
        }
    })
    if (!alertDialog.isShowing) {
        alertDialog.show()
    }
}
/**
 * Adds the warning layout as a child of viewGroup and removes it after timeShow milliseconds (5000
 * by default) or on a tap, whichever comes first.
 */
fun Context.showToastInternet(viewGroup: ViewGroup, timeShow: Long = 5000) {
    val layout = LayoutInflater.from(this).inflate(R.layout.layout_toast_waring, null)
    viewGroup.addView(layout)
    val handler = Handler(mainLooper)

    // Any exception from the delayed removal is ignored.
    val runnable = Runnable {
        try {
            viewGroup.removeView(layout)
        } catch (e: Exception) {
        }
    }
    handler.postDelayed(runnable, timeShow)
    var binding = LayoutToastWaringBinding.bind(layout)
    binding.group.setOnClickListener {
        // Cancelling the pending runnable first means the timed removal does not run again for a
        // view the tap already removed.
        handler.removeCallbacks(runnable)
        viewGroup.removeView(layout)
    }
}
/**
 * Works like showToastInternet on the same layout, but sets the icon and text from the arguments
 * and defaults to 3000 ms.
 */
fun Context.showToastStatus(viewGroup: ViewGroup,icon : Int ,text : String, timeShow: Long = 3000) {
    val layout = LayoutInflater.from(this).inflate(R.layout.layout_toast_waring, null)
    viewGroup.addView(layout)
    val handler = Handler(mainLooper)

    val runnable = Runnable {
        try {
            viewGroup.removeView(layout)
        } catch (e: Exception) {
        }
    }
    handler.postDelayed(runnable, timeShow)
    var binding = LayoutToastWaringBinding.bind(layout)
    binding.ivToast.setImageResource(icon)
    binding.tvContentToast.text = text
    binding.group.setOnClickListener {
        handler.removeCallbacks(runnable)
        viewGroup.removeView(layout)
    }
}
/**
 * Runs step one of the feedback flow. op is 0 until a radio button is chosen, 1 to 5 for the
 * preset answers and 6 for the free-text option. Choice 2 opens showDialogFbIapOp2 instead of
 * sending mail. Any other choice emails text with the subject "Feedback to <app_name> - <version>"
 * and then calls onFinish.
 */
fun Context.showDialogFbIap(logger : FirebaseAnalytics, lifecycle : Lifecycle, onFinish : () -> Unit){
    logger.logEvent("FbIAP_Dialog1_Show", Bundle.EMPTY)
    var text=""
    var op=0
    var version=""
    // version stays "" when the package lookup fails or versionName is null, so the subject then
    // ends in " - ".
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        version = pInfo.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_iap, null)
    dialogFbIap = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    val dialogBinding = DialogFeedbackIapBinding.bind(dialogView)
    dialogFbIap!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Submit starts dimmed and disabled; the first radio check sets alpha 1 and enables it, so op
    // is never 0 when submit runs.
    dialogBinding.btnSubmit.alpha = 0.4f
    dialogBinding.btnSubmit.isEnabled = false

    dialogBinding.ivCancel2.setPreventDoubleClick {
        logger.logEvent("FbIAP_Dialog1_Cancel_Tap", Bundle.EMPTY)
        dialogFbIap?.dismiss()
        onFinish.invoke()
    }
    dialogBinding.btnSubmit.setPreventDoubleClick {
        // For op 2 this dialog closes and the second dialog receives onFinish, so onFinish runs
        // once, when that dialog ends. No email is sent from this step.
        if (op == 2){
            dialogFbIap!!.dismiss()
            showDialogFbIapOp2(logger,lifecycle){
                onFinish.invoke()
            }
        }else{
            val subject = "Feedback to "+getString(R.string.app_name)+" - "+version
            // The free-text option sets no text in the radio listener, so the typed feedback is
            // read here at submit time; for options 1 to 5, text holds the chosen button's label.
            if (op ==6)
                text = dialogBinding.edFeedback.text.toString()
            DialogLib.getInstance().sendEmail(this,
                arrayOf(DialogLib().EMAIL_FEEDBACK), subject, text)
            onFinish.invoke()
            dialogFbIap!!.dismiss()
        }
        // Logged after either branch. Example: choosing rbFeedback3 sets op 3, emails that
        // button's label and logs FbIAP_Name "op3".
        logger.logEvent("FbIAP_Dialog1_Param") {
            param("FbIAP_Name", "op$op")
        }
    }
    // Any checked id other than rbFeedback1 to rbFeedback5 falls to else, which shows the edit
    // field and sets op 6.
    dialogBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
        dialogBinding.btnSubmit.alpha = 1f
        dialogBinding.btnSubmit.isEnabled = true
        when (checkedId) {
            R.id.rbFeedback1 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback1.text.toString()
                op=1
            }
            R.id.rbFeedback2 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback2.text.toString()
                op=2
            }
            R.id.rbFeedback3 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback3.text.toString()
                op=3
            }
            R.id.rbFeedback4 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback4.text.toString()
                op=4
            }
            R.id.rbFeedback5 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback5.text.toString()
                op=5
            }
            else -> {
                dialogBinding.edFeedback.visibility = View.VISIBLE
                op=6
            }
        }
    }
    // Each call adds its own observer. On destroy it dismisses whatever dialog the global holds
    // and clears it.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dialogFbIap?.dismiss()
                dialogFbIap = null
            }
            else -> {
            }
        }
    })
    if (!dialogFbIap!!.isShowing) {
        dialogFbIap?.show()
    }
}

/**
 * Runs step two of the feedback flow. opNumber 1 to 4 map to the payment names used as the
 * analytics parameter, and 5 ("Others") reveals the edit field. Submit always sends the email and
 * logs the event; cancel calls onFinish without sending anything.
 */
fun Context.showDialogFbIapOp2(logger : FirebaseAnalytics,lifecycle : Lifecycle, onFinish : () -> Unit){
    logger.logEvent("FbIAP_Dialog2_Show", Bundle.EMPTY)
    var text=""
    var opName=""
    var version=""
    var opNumber=0
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        version = pInfo.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_iap_op2, null)
    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    val dialogBinding = DialogFeedbackIapOp2Binding.bind(dialogView)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Submit stays disabled until a radio button is checked, so opName is never empty when it is
    // logged.
    dialogBinding.btnSubmit.alpha = 0.4f
    dialogBinding.btnSubmit.isEnabled = false

    lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event ->
        if (event === Lifecycle.Event.ON_DESTROY) {
            alertDialog.dismiss()
        }
    })
    dialogBinding.ivCancel2.setPreventDoubleClick {
        logger.logEvent("FbIAP_Dialog2_Cancel_Tap", Bundle.EMPTY)
        onFinish.invoke()
        alertDialog.dismiss()
    }
    dialogBinding.btnSubmit.setPreventDoubleClick {
        // Option 5 sends the trimmed typed text. Example: choosing rbFeedback2 emails that
        // button's label and logs FbIAP_Name "Paypal".
        if (opNumber == 5)
            text = dialogBinding.edFeedback.text.toString().trim()
        val subject = "Feedback to " + getString(R.string.app_name) + " - " + version
        DialogLib.getInstance()
            .sendEmail(this, arrayOf(DialogLib().EMAIL_FEEDBACK), subject, text)
        logger.logEvent("FbIAP_Dialog2_Param") {
            param("FbIAP_Name", opName)
        }
        onFinish.invoke()
        alertDialog.dismiss()
    }
    dialogBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
        dialogBinding.btnSubmit.alpha = 1f
        dialogBinding.btnSubmit.isEnabled = true
        when (checkedId) {
            R.id.rbFeedback1 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback1.text.toString()
                opName = "Visa/Master Card"
                opNumber=1
            }
            R.id.rbFeedback2 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback2.text.toString()
                opName = "Paypal"
                opNumber=2
            }
            R.id.rbFeedback3 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback3.text.toString()
                opName = "Google Pay"
                opNumber=3
            }
            R.id.rbFeedback4 -> {
                dialogBinding.edFeedback.visibility = View.GONE
                text = dialogBinding.rbFeedback4.text.toString()
                opName = "Mobile Carrier"
                opNumber=4
            }
            else -> {
                dialogBinding.edFeedback.visibility = View.VISIBLE
                opName = "Others"
                opNumber=5
            }
        }
    }

    if (!alertDialog.isShowing) {
        alertDialog.show()
    }
}

/**
 * Shows a two-page tips slider built from tips_1 and tips_2, without looping. When isAutoScroll is
 * true, it moves to index 1 (the second image) 3000 ms after the posted block runs. Only btnSubmit
 * closes it, calling onGotIt first.
 */
fun Context.showDialogTipsCD(isAutoScroll : Boolean, lifecycle: Lifecycle, onGotIt : () -> Unit){
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_tips_cd, null)
    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    val dialogBinding = DialogTipsCdBinding.bind(dialogView)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event ->
        if (event === Lifecycle.Event.ON_DESTROY) {
            alertDialog.dismiss()
        }
    })
    val adapter = TipsCDAdapter(arrayListOf(R.drawable.tips_1,R.drawable.tips_2))
    dialogBinding.slideTipsCd.setAdapter(adapter)
    dialogBinding.slideTipsCd.isAutoLoop(false)
    if (isAutoScroll)
        // The delay is scheduled from inside View.post, so the 3000 ms count starts when the
        // slider's message queue runs that block, not when this function returns.
        dialogBinding.slideTipsCd.post{
            Handler(mainLooper).postDelayed({
                dialogBinding.slideTipsCd.setCurrentItem(1)
            },3000)
        }

    dialogBinding.slideTipsCd.setIndicator(dialogBinding.indicator,false)
    // Any exception raised while attaching the slider to its view tree's lifecycle owner is
    // ignored, so the dialog still opens without that observer.
    try {
        dialogBinding.slideTipsCd.addBannerLifecycleObserver(dialogBinding.slideTipsCd.findViewTreeLifecycleOwner())

    }catch (e : Exception){

    }

    dialogBinding.btnSubmit.setPreventDoubleClick {
        onGotIt.invoke()
        alertDialog.dismiss()
    }

    if (!alertDialog.isShowing) {
        alertDialog.show()
    }
}
/**
 * Shows the preview tip with one button, which calls onGotIt and then dismisses; ON_DESTROY also
 * dismisses it.
 */
fun Context.showDialogTipsPreview(lifecycle: Lifecycle,onGotIt : () -> Unit){
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_tips_preview, null)
    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    val dialogBinding = DialogTipsPreviewBinding.bind(dialogView)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event ->
        if (event === Lifecycle.Event.ON_DESTROY) {
            alertDialog.dismiss()
        }
    })
    dialogBinding.btnSubmit.setPreventDoubleClick {
        onGotIt.invoke()
        alertDialog.dismiss()
    }

    if (!alertDialog.isShowing) {
        alertDialog.show()
    }
}

/**
 * Offers two exits, and each runs its own callback before dismissing: btnGoIt calls onGotIt and
 * btnViewLive calls onGoLive.
 */
fun Context.showDialogHaventSensor(lifecycle: Lifecycle,onGotIt : () -> Unit, onGoLive : () -> Unit){
    val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_havent_sensor, null)
    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView).setCancelable(false).create()
    val dialogBinding = DialogHaventSensorBinding.bind(dialogView)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event ->
        if (event === Lifecycle.Event.ON_DESTROY) {
            alertDialog.dismiss()
        }
    })
    dialogBinding.btnGoIt.setPreventDoubleClick {
        onGotIt.invoke()
        alertDialog.dismiss()
    }

    dialogBinding.btnViewLive.setPreventDoubleClick {
        onGoLive.invoke()
        alertDialog.dismiss()
    }

    if (!alertDialog.isShowing) {
        alertDialog.show()
    }
}

/**
 * Returns true when any network reported by ConnectivityManager has the type name WIFI or MOBILE
 * (ignoring case) and is connected. A detached fragment makes context!! throw, and that exception,
 * like any other, is printed to stderr and yields false. An empty network list also gives false.
 */
fun Fragment.haveInternet(): Boolean {
    var result = false
    try {
        val conMgr: ConnectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var hasMobileInternet = 0
        var hasWifiInternet = 0
        val netInfos = conMgr.allNetworkInfo
        for (netInfo in netInfos) {
            if (netInfo.typeName.equals("WIFI", ignoreCase = true)) {
                if (netInfo.isConnected) {
                    hasWifiInternet = 1
                }
            }
            if (netInfo.typeName.equals("MOBILE", ignoreCase = true)) {
                if (netInfo.isConnected) {
                    hasMobileInternet = 1
                }
            }
        }
        // The two flags only ever move from 0 to 1, so either connected type is enough.
        result = hasWifiInternet != 0 || hasMobileInternet != 0
    } catch (e: java.lang.Exception) {
        System.err.println(e.toString())
    }

    return result
}


/**
 * Decides whether to show an interstitial for spaceName. Only Constants.keyOneIDInter reads the
 * preload flag and counter; any other name gives false and 0, so it reaches the else branch with a
 * counter of 0 and only calls notShowAds. When the counter is a multiple of Constants.timeBreak,
 * the ad is preloaded and the user is not premium, a full-screen wait dialog runs for timeDelay ms
 * before onShowAds.
 */
fun Context.loadingAdsNew(spaceName: String, lifecycle: Lifecycle,timeDelay : Long, onShowAds : () -> Unit, notShowAds : () -> Unit){
    // check pre-load ads
    var isLoaded = false
    var checkShowInter =0
    when(spaceName) {
        Constants.keyOneIDInter -> {
            isLoaded=Constants.isPreLoadedInter
            checkShowInter=Constants.checkShowPreLoadInter
        }
    }
    Log.e("TAG", "isLoaded      :${isLoaded}      ")
    Log.e("TAG", "checkShowInter:${checkShowInter}")

    // Example with Constants.timeBreak set to 3: counter 0 and a preloaded ad shows the ad and
    // raises the counter to 1; counters 1 and 2 skip it and advance; at 3 it shows again if
    // loaded.
    if (checkShowInter % Constants.timeBreak == 0 && isLoaded && !Constants.isPremium){
        Constants.checkInter = true
        // Show ads
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_load_ads_new, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val dialogBinding = DialogLoadAdsNewBinding.bind(view)

        var value = 0
        // The step is timeDelay / 100 in integer math, so a timeDelay of 3000 ticks every 30 ms.
        countDownTimer(
            delayTime = timeDelay, countDown = timeDelay / 100,
            onTick = { remainingTime ->
                try {
                    if (value < 100) {
                        value++
                    }
                } catch (e: Exception) {
                }
            },
            onFinish = {
                try {
                    // A screen destroyed during the wait gets no ad and no count increase.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@countDownTimer
                    onShowAds.invoke()
                    // The counter rises only after onShowAds has run, and not at all when the
                    // screen was destroyed during the wait.
                    increaseCheckShow(spaceName)
                    dialog.dismiss()

                } catch (e: Exception) {
                }
            })
        // This dismisses the wait dialog on destroy, while the finish callback separately checks
        // for DESTROYED so no ad is shown afterwards.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    dialog.dismiss()
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }

    }else{
        // State Next break ads loading
        Log.e("TAG", "loadingAdsNew: notShowAds")
        // On a break multiple the ad was not ready or the user is premium, so the counter stays
        // put and the next call is again eligible; off a multiple, the counter advances toward the
        // next break.
        if (checkShowInter % Constants.timeBreak != 0){
            notShowAds.invoke()
            increaseCheckShow(spaceName)
        }else{
            notShowAds.invoke()
        }
    }

}

/**
 * Returns the shared show counter for Constants.keyOneIDInter and 0 for any other name; the inner
 * return exits the function directly with the counter.
 */
fun checkShowAdsPreload(spaceName: String) : Int{
    return when(spaceName) {
        Constants.keyOneIDInter -> {
            return Constants.checkShowPreLoadInter
        }
        else -> {
            0
        }
    }

}

/**
 * Runs onTick in fixed steps on the main looper, then calls onFinish once. checkTime starts at
 * countDown and grows by countDown per step. Example: delayTime 3000 and countDown 30 give 99
 * ticks with 2970, 2940 … 30 ms remaining, and onFinish runs at about 2970 ms. Nothing is returned
 * that could cancel it, so callers check their lifecycle inside onFinish instead.
 */
fun countDownTimer(
    delayTime: Long,
    countDown: Long,
    onTick: (remainingTime: Long) -> Unit,
    onFinish: () -> Unit
) {
    val handler = Handler(Looper.getMainLooper())
    val runnable = object : Runnable {
        var checkTime = countDown

        override fun run() {
            if (checkTime >= delayTime) {
                onFinish.invoke()
                handler.removeCallbacks(this)
            } else {
                onTick.invoke(delayTime - checkTime)
                checkTime += countDown
                handler.postDelayed(this, countDown)
            }
        }
    }
    // The first step is posted with no delay, so the first tick comes right after the current
    // main-thread message.
    handler.postDelayed(runnable, 0)
}
/**
 * Raises the shared counter only for Constants.keyOneIDInter; other names change nothing.
 */
fun increaseCheckShow(spaceName: String){
    when (spaceName) {
        Constants.keyOneIDInter -> {
            Constants.checkShowPreLoadInter = Constants.checkShowPreLoadInter+1
        }
    }
}
/**
 * Shows a preloaded interstitial after a progress wait, but only when Constants.isStartLoad is
 * set, the ad is preloaded, a network connection exists and AdsController reports no premium.
 * Otherwise it sets Constants.isCanStartLoadInter and tells notShowAds whether the ad's load state
 * was NONE or FAILED.
 */
fun Context.loadingAds(lifecycle: Lifecycle, timeDelay: Long, onShowAds : () -> Unit, notShowAds :(Boolean) -> Unit,spaceName: String = Constants.keyOneIDInter){
    val isLoaded =when(spaceName){
        Constants.keyOneIDInter ->  {
            Constants.isPreLoadedInter
        }
        else -> {
            false
        }
    }
    Log.e("TAG", "loadingAds: $isLoaded" )
    if (Constants.isStartLoad && isLoaded && haveNetworkConnection(this) && !AdsController.getInstance().isPremium()){
        // Clearing the preload flag before the wait means a second call during the countdown fails
        // the isLoaded check and takes the else branch.
        Constants.isPreLoadedInter =false
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_load_ads_new, null)
        // The layout must contain seekbarLoading; otherwise !! throws before the dialog is built.
        val loading: SeekBarCountDown = view.findViewById(R.id.seekbarLoading)!!
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        var value = 0
        countDownTimer(delayTime = timeDelay, countDown = timeDelay/100,
            onTick = { remainingTime ->
                try {
                    // The progress rises by one per tick and is capped at 100. With timeDelay 3000
                    // there are 99 ticks, so the bar reaches 99 before onShowAds.
                    if (value < 100) {
                        value++
                    }
                    loading.setProgress(value)
                } catch (e: Exception) {
                }
            },
            onFinish = {
                try {
                    // A screen destroyed during the wait gets no ad.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@countDownTimer
                    onShowAds.invoke()
                    dialog.dismiss()

                } catch (e: Exception) {
                }
            })
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    dialog.dismiss()
                }
                else -> {}
            }
        })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }else{
        Constants.isCanStartLoadInter = true
        // NONE and FAILED restart the load countdown through Constants.reCountDownLoadAds and pass
        // true. LOADING, SUCCESS and any other state pass false.
        when(AdsController.getInstance().checkAD(spaceName)){
            StateLoadAd.NONE, StateLoadAd.FAILED -> {
                Constants.reCountDownLoadAds()
                notShowAds.invoke(true)
            }
            StateLoadAd.LOADING -> {
                notShowAds.invoke(false)
            }
            StateLoadAd.SUCCESS -> {
                notShowAds.invoke(false)
            }else -> {
                notShowAds.invoke(false)
            }
        }
    }

}
