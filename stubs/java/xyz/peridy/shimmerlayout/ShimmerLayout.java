// Stand-in for ShimmerLayout (xyz.peridy.shimmerlayout, not served here).
// A plain FrameLayout holding its placeholder children (item_media); no shimmer animation.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
