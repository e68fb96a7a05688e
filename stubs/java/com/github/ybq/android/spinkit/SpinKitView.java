// Stand-in for SpinKit's SpinKitView (com.github.ybq.android.spinkit, not served here).
// A plain indeterminate ProgressBar for layouts (dialog_ads_new); no SpinKit animations.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
