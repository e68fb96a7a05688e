// Stand-in for the Adjust SDK's Adjust (com.adjust.sdk, not served by any registry).
// No network: tracking an event does nothing.
package com.adjust.sdk;

public class Adjust {
    public static void trackEvent(AdjustEvent event) {
    }
}
