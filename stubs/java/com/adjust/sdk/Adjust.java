// Stand-in for the Adjust SDK's Adjust (com.adjust.sdk, not served by any registry).
// No network: tracked events are kept in order in trackedEvents (test hook).
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    public static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
