// Stand-in for SimplifySpan's SpecialClickableUnit (cn.iwgang.simplifyspan, not served here).
// Makes a SpecialTextUnit clickable in the given TextView, reporting taps to the listener.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView curTextView;
    private final OnClickableSpanListener onClickListener;
    private Object tag;

    public SpecialClickableUnit(TextView curTextView, OnClickableSpanListener onClickListener) {
        this.curTextView = curTextView;
        this.onClickListener = onClickListener;
    }

    public SpecialClickableUnit setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public TextView getCurTextView() {
        return curTextView;
    }

    public OnClickableSpanListener getOnClickListener() {
        return onClickListener;
    }
}
