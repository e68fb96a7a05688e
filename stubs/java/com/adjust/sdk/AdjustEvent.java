// Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk, not served by any registry).
// An event handed to Adjust.trackEvent; the stand-in keeps neither its token nor its partner parameters.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void addPartnerParameter(String key, String value) {
    }
}
