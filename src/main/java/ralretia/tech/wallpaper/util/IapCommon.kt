/*
 * Connects to Google Play Billing, decides whether the user is premium, loads subscription and
 * one-time prices, starts purchases and acknowledges them. init must run first: it stores the
 * activity, creates the Firebase logger and the billing client, and on a successful connection
 * reads owned purchases, sets the premium flags, posts CheckIapEvent and then loads prices.
 * Purchase results arrive in purchasesUpdatedListener, which hands each one to handlePurchase; a
 * successful acknowledgement marks the user premium and relaunches the app. All state lives in
 * this singleton and is shared by every caller, including the reused params builder and skuList.
 */
package ralretia.tech.wallpaper.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.ads.AdsController

import org.greenrobot.eventbus.EventBus

import ralretia.tech.wallpaper.framework.CheckIapEvent
import ralretia.tech.wallpaper.framework.EventIap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IapCommon {
    /**
     * Kept for launching the billing flow and for restart; while it is null, both of those steps
     * do nothing.
     */
    var activity: Activity? = null

    var billingClient: BillingClient? = null
    /**
     * One builder reused by every price and purchase query; each call overwrites its SKU list and
     * type before building, so each query depends on the last values set.
     */
    var params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
    /**
     * After both steps of querySkuDetails have run, this holds SKU_MONTH then SKU_FOREVER, and
     * buyIap queries with whatever it holds.
     */
    var skuList = ArrayList<String>()

    /**
     * Prefix for the Firebase event names; for example, a prefix P gives the events P_Purchased
     * and P_Failed.
     */
    var nameTracking = ""
    /**
     * Label of the last failure set by logEventFailed, sent as the Fail_Check parameter.
     */
    var valueCode = ""

    private var logger: FirebaseAnalytics? = null

    fun init(activity: Activity) {
        this.activity = activity

        logger = FirebaseAnalytics.getInstance(activity)
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("TAG", "onBillingSetupFinished: ${billingResult.responseCode == 0}")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    // Only purchases in the PURCHASED state count; pending ones are filtered out
                    // of both the one-time and the subscription lists.
                    val queryPurchasesInapp = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
                    val listInapp = queryPurchasesInapp?.purchasesList
                        ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    val subsList = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
                        ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

                    Log.d("dsk", "${listInapp?.size} : ${subsList?.size}")
                    // Premium if either list has at least one entry; for example, no one-time
                    // purchases but one active subscription still gives true. Constants and
                    // AdsController are kept in step.
                    if (listInapp != null && listInapp.isNotEmpty() || subsList != null && subsList.isNotEmpty()) {
                        Constants.isPremium = true
                        AdsController.getInstance().premium = true
                    } else {
                        AdsController.getInstance().premium = false
                        Constants.isPremium = false
                    }
                    // Posted on every setup outcome so listeners can re-read the premium flag;
                    // prices are loaded only after a successful connection.
                    EventBus.getDefault().post(CheckIapEvent())
                    querySkuDetails()

                } else {
                    // A failed setup clears premium rather than keeping an earlier value.
                    AdsController.getInstance().premium = false
                    Constants.isPremium = false
                    EventBus.getDefault().post(CheckIapEvent())
                }
            }

            override fun onBillingServiceDisconnected() {
                // A disconnection leaves the premium flags as they were and only notifies
                // listeners.
                EventBus.getDefault().post(CheckIapEvent())
            }
        })
    }

    /**
     * Receives the results of flows started by buyIap. Success with a list hands each purchase to
     * handlePurchase; any other result, including a null list, logs a failure event, hides the
     * purchase dialog and posts EventIap.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        Constants.notShowIap = true
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null -> {
                for (purchase in list!!) {
                    handlePurchase(purchase)
                }
            }
            else -> {
                logEventFailed(BillingClient.BillingResponseCode.USER_CANCELED)
                IapCommon.logParams(nameTracking + "_Failed") {
                    param(
                        "Fail_Check",
                        valueCode
                    )
                }

                DialogIap.hideIap()
                EventBus.getDefault().post(EventIap(3, true, ""))
            }
        }
    }

    internal fun logEventFailed(code: Int) {
        // Codes not listed here, such as OK, leave valueCode at its previous label.
        when (code) {
            BillingClient.BillingResponseCode.USER_CANCELED -> valueCode = "User_Canceled"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> valueCode =
                "Service_Unavailable"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> valueCode =
                "Billing_Unavailable"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> valueCode = "Item_Unavailable"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> valueCode = "Developer_Error"
            BillingClient.BillingResponseCode.ERROR -> valueCode = "Error"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> valueCode = "Item_Already_Owned"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> valueCode = "Item_Not_Owned"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> valueCode =
                "Service_Disconnected"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> valueCode =
                "Feature_Not_Supported"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> valueCode = "Service_Timeout"
        }
    }

    internal fun handlePurchase(purchase: Purchase) {
        // Only purchased purchases that are not yet acknowledged are acted on; a purchase that is
        // already acknowledged changes no flag here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already been acknowledged.

            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                // The acknowledge call runs off the main thread. Its callback either sets premium,
                // logs the purchase and restarts the app, or logs the response code label and
                // hides the dialog.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.IO) {
                        billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                logEvent(nameTracking + "_Purchased")
                                Constants.isPremium = true
                                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))

                                restart()
                            } else {
                                logEventFailed(billingResult.responseCode)
                                IapCommon.logParams(nameTracking + "_Failed") {
                                    param(
                                        "Fail_Check",
                                        valueCode
                                    )
                                }

                                DialogIap.hideIap()
                                EventBus.getDefault().post(EventIap(3, true, ""))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the event bundle from the block; does nothing if init has not yet created the logger.
     */
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        logger?.logEvent(trackingName, ParametersBuilder().apply(block).bundle)
    }

    /**
     * Logs an event with no parameters; like logParams, it does nothing before init.
     */
    fun logEvent(eventName: String) {
        logger?.logEvent(eventName, Bundle.EMPTY)
    }

    fun querySkuDetails() {
        // checkSkuMonth only starts an asynchronous query, so awaiting it does not wait for the
        // price. It only makes sure skuList is cleared and holds SKU_MONTH before checkSkuForever
        // appends SKU_FOREVER.
        CoroutineScope(Dispatchers.Default).launch {
            val job = async {
                checkSkuMonth()
            }
            job.await()
            checkSkuForever()
        }
    }

    internal fun checkSkuMonth() {
        // Resetting the list stops repeated calls from growing it; the month query sends only
        // SKU_MONTH, as a subscription.
        skuList.clear()
        skuList.add(Constants.SKU_MONTH)

        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->

            if (skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {

                    if (skuDetails.sku == Constants.SKU_MONTH) {
                        // Stores the localized price string and asks the dialog to refresh its
                        // prices.
                        Constants.PRICE_MONTH = skuDetails.price.toString()
                        DialogIap.setPrice()
                    }
                }
            }
        }
    }

    internal fun checkSkuForever() {
        // Appended, not replaced: the list becomes SKU_MONTH and SKU_FOREVER, queried as one-time
        // products, and only the SKU_FOREVER result is used.
        skuList.add(Constants.SKU_FOREVER)

        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->

            if (skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {

                    if (skuDetails.sku == Constants.SKU_FOREVER) {
                        Constants.PRICE_FOREVER = skuDetails.price.toString()
                        DialogIap.setPrice()
                    }
                }
            }
        }
    }

    fun buyIap(id: String) {
        Constants.notShowIap = true
        // SKU_FOREVER is bought as a one-time product and any other id as a subscription; for
        // example, SKU_MONTH gives SUBS.
        val type = if (id == Constants.SKU_FOREVER) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
        // Queries every SKU in skuList with that type. The flow starts only for the entry whose
        // sku equals id, so nothing happens if that id was not loaded or no activity is set.
        params.setSkusList(skuList).setType(type)
        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->

            if (skuDetailsList != null && skuDetailsList.size > 0) {
                for (skuDetails in skuDetailsList) {
                    if (skuDetails.sku == id) {
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()

                        activity?.let {
                            val responseCode =
                                billingClient?.launchBillingFlow(it, billingFlowParams)
                                    ?.responseCode
                        }
                        // Stops after the first matching SKU, so at most one flow is started.
                        return@querySkuDetailsAsync
                    }
                }
            }
        }
    }

    fun resetIap() {
    }

    fun restart() {
        // Relaunches the app's launcher activity in a fresh task that clears the existing stack,
        // then finishes the current activity.
        val packageName: String? = activity?.getPackageName()
        var mainIntent: Intent? = null
        activity?.let {
            if (packageName != null) {
                mainIntent = it.getPackageManager().getLaunchIntentForPackage(packageName)
            }
        }
        mainIntent?.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        activity?.startActivity(mainIntent)
        activity?.finish()
    }
}
