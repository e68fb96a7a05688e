/*
 * Narrows AdCallback so that implementers must write only onAdImpression, while every other
 * callback defaults to doing nothing.
 */
package com.ralretia.ads

import android.os.Bundle

interface AdImpressionCallback : AdCallback {
    override fun onAdImpression(adType: String)

    override fun onAdFailToLoad(messageError: String?) {
    }

    override fun onAdShow(network: String, adtype: String) {
    }

    override fun onAdOff() {
    }

    override fun onAdClose(adType: String) {
    }

    override fun onAdClick() {
    }

    override fun onRewardShow(network: String, adtype: String) {
    }
    /**
     * Paid events are dropped unless an implementer overrides this.
     */
    override fun onPaidEvent(params: Bundle) {
    }
}
