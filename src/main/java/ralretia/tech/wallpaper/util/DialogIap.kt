/*
 * Builds and drives a full-screen purchase dialog offering a monthly or a forever plan, plus a
 * smaller dialog that sends the user either to that purchase dialog or to a rewarded ad.
 * setDialogIap must run first, because it creates the shared dialog and binding. setPrice,
 * showIap, hideIap and checkIsShowIap read those two, and they do nothing while both are still
 * null. The chosen plan lives in a local variable captured by the click handlers and becomes a
 * product id only when subscribe is pressed. Ad callbacks write flags on Constants for other code
 * to read.
 */
package ralretia.tech.wallpaper.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import kotlin.random.Random
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.DialogIapBinding
import ralretia.tech.wallpaper.databinding.DialogProBinding

/**
 * As an object, it holds one dialog and one binding for the whole process, and calling
 * setDialogIap again replaces both. After that, an earlier dialog no longer gets price or preview
 * updates and is not dismissed by dismissDialog.
 */
object DialogIap {
    var dialog: Dialog? = null
    const val MONTH = 0
    const val FOREVER = 1
    var binding: DialogIapBinding? = null
    /**
     * Cancellation is disabled, so the dialog closes only through the subscribe or close buttons,
     * or through hideIap. onBuy receives the product constant for the selected plan.
     */
    fun Context.setDialogIap(onBuy: (String) -> Unit, onCancel: () -> Unit) {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap, null)
        val builder = AlertDialog.Builder(this, R.style.full_screen_dialog)
            .setView(view)
            .setCancelable(false)
        dialog = builder.create()
        // Starts as MONTH to match the chooseMonth call below, so the stored choice and the
        // highlighted option agree when the dialog opens.
        var choose = MONTH
        binding = DialogIapBinding.bind(view)
        // binding was assigned on the previous line, so the non-null assertion cannot fail here.
        chooseMonth(binding!!, this)
        binding?.apply {
            layoutMonth.setPreventDoubleClick {
                choose = MONTH
                chooseMonth(this, this@setDialogIap)
            }
            layoutForever.setPreventDoubleClick {
                choose = FOREVER
                chooseForever(this, this@setDialogIap)
            }
            tvPolicy.setPreventDoubleClick {
                openBrowser(this@setDialogIap, "https://policy.example/privacy")
            }
            tvSubscribe.setPreventDoubleClick {
                if (choose == MONTH) {
                    onBuy(Constants.SKU_MONTH)
                } else {
                    onBuy(Constants.SKU_FOREVER)
                }
                // onBuy runs before the dialog closes, so a caller that checks checkIsShowIap
                // inside onBuy still sees it showing.
                dismissDialog()
            }
            ivClose.setPreventDoubleClick {
                onCancel()
                dismissDialog()
            }
        }
    }

    /**
     * Also pauses the preview so it stops once the dialog is hidden; showIap gives it new
     * wallpaper URIs on the next show.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        binding?.preview?.pausePreview()
    }

    /**
     * Has no effect before setDialogIap has created the binding.
     */
    fun setPrice() {
        binding?.tvPriceMonth?.text = Constants.PRICE_MONTH
        binding?.tvPriceForever?.text = Constants.PRICE_FOREVER
    }

    fun showIap() {
        val listWallpaper = ArrayList<String>()
        // One of the bundled preview sets, numbered 1 to 4
        val previewSet = Random.nextInt(1, 5)
        // For example, previewSet 3 yields iap/3/background.png and iap/3/background_1.png as the
        // two preview images.
        listWallpaper.add("file:///android_asset/iap/$previewSet/background.png")
        listWallpaper.add("file:///android_asset/iap/$previewSet/background_1.png")
        binding?.preview?.setWallpaperUri(listWallpaper)
        dialog?.show()
    }

    fun hideIap() {
        dismissDialog()
    }

    /**
     * Returns false both when the dialog is hidden and when setDialogIap has not run yet.
     */
    fun checkIsShowIap(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * chooseMonth and chooseForever mirror each other: each highlights its own option, swaps the
     * radio icons, and sets the body and button text for that plan.
     */
    private fun chooseMonth(binding: DialogIapBinding, context: Context) {
        binding.layoutMonth.setBackgroundResource(R.drawable.bg_choose_option)
        binding.layoutForever.setBackgroundResource(R.drawable.bg_un_choose_option)
        binding.ivMonth.setImageResource(R.drawable.ic_radio_on)
        binding.ivForever.setImageResource(R.drawable.ic_radio_off)
        binding.tvContent.text = context.getString(R.string.your_subscription_will)
        binding.tvSubscribe.text = context.getString(R.string.subscribe)
    }

    private fun chooseForever(binding: DialogIapBinding, context: Context) {
        binding.layoutMonth.setBackgroundResource(R.drawable.bg_un_choose_option)
        binding.layoutForever.setBackgroundResource(R.drawable.bg_choose_option)
        binding.ivMonth.setImageResource(R.drawable.ic_radio_off)
        binding.ivForever.setImageResource(R.drawable.ic_radio_on)
        binding.tvContent.text = context.getString(R.string.you_get_unlimited_access_to_all)
        binding.tvSubscribe.text = context.getString(R.string.get_pro_version_now)
    }

    fun Context.showDialogPro(
        activity: Activity,
        onUserEarnedReward: () -> Unit
    ) {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_pro, null)
        // This local dialog shadows the shared field, so dismissing it never touches the purchase
        // dialog.
        val dialog = AlertDialog
            .Builder(this, R.style.full_screen_dialog)
            .setView(view)
            .setCancelable(false)
            .create()

        if (!dialog.isShowing) {
            dialog.show()
        }
        val binding = DialogProBinding.bind(view)
        binding.tvGetPro.setPreventDoubleClick {
            dialog.dismiss()
            // showIap reuses the shared purchase dialog, so it appears only if setDialogIap has
            // already built it.
            showIap()
        }
        binding.tvWatchAds.setPreventDoubleClick {
            dialog.dismiss()
            showAds(activity) {}
        }
        binding.ivBack.setPreventDoubleClick {
            dialog.dismiss()
        }
    }

    /**
     * Asks AdsController to load and show the ad under the given key, showing a loading message
     * taken from resources.
     */
    fun showAds(activity: Activity, onUserEarnedReward: () -> Unit) {
        AdsController.getInstance().loadAndShow(
            "ADMOB_Item_Pro_Rewarded", false,
            activity.getString(R.string.loading_ad),
            null,
            null,
            null,
            null,
            object : AdCallback {
                override fun onAdImpression(adType: String) {
                    super.onAdImpression(adType)
                    Log.d("dsk9", "onAdImpression: ")
                }

                override fun onAdClose(adType: String) {

                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    Log.d("dsk9", "onPaidEvent: $params")
                    // Forwards the ad's revenue bundle unchanged to Firebase Analytics under a
                    // custom event name.
                    Firebase.analytics.logEvent("ad_revenue_custom", params);
                }

                override fun onAdShow(network: String, adtype: String) {
                    Log.d("dsk9", "onAdShow: ")
                }

                // The reward callback fires only once the ad reports the reward earned.
                override fun onRewardShow(network: String, adtype: String) {
                    super.onRewardShow(network, adtype)
                    // Setting the flag before calling back means the callback already sees
                    // notShowIap as true.
                    Constants.notShowIap = true
                    onUserEarnedReward()

                }

                override fun onAdFailToLoad(messageError: String?) {
                    // A failed load sets notShowIap just as an earned reward does, and also clears
                    // isShowRateOrFeedback.
                    Constants.isShowRateOrFeedback = false
                    Constants.notShowIap = true
                }

                override fun onAdOff() {
                }

            }
        )
    }
}
