// Stand-in for SimplifySpan's SpecialClickableUnit (cn.iwgang.simplifyspan, not served here).
// Makes a SpecialTextUnit clickable in the given TextView, reporting taps to the listener.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView curTextView;
    private final OnClickableSpanListener onClickListener;

    public SpecialClickableUnit(TextView curTextView, OnClickableSpanListener onClickListener) {
        this.curTextView = curTextView;
        this.onClickListener = onClickListener;
    }

    // The stand-in keeps no tag
    public SpecialClickableUnit setTag(Object tag) {
        return this;
    }

    public TextView getCurTextView() {
        return curTextView;
    }

    public OnClickableSpanListener getOnClickListener() {
        return onClickListener;
    }
}
