// Stand-in for SimplifySpan's OnClickableSpanListener (cn.iwgang.simplifyspan, not served here).
// Told when the text of a SpecialClickableUnit is tapped.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;

public interface OnClickableSpanListener {
    void onClick(TextView tv, CustomClickableSpan clickableSpan);
}
