/*
 * Consume callback that sets the global premium flag to false whenever a consume finishes,
 * ignoring the result.
 */
package ralretia.tech.wallpaper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal object IapCommonResetIapListener2 : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, s: String) {
        Constants.isPremium = false
    }
}
