/*
 * Consume callback that clears the global premium flag whenever a consume finishes, whatever its
 * billing result.
 */
package ralretia.tech.wallpaper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal object IapCommonResetIapListener1 : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, s: String) {
        Constants.isPremium = false
    }
}
