// Stand-in for SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan, not served here).
// Builds a SpannableStringBuilder from plain and special text: colour (ForegroundColorSpan),
// style (StyleSpan) and taps (CustomClickableSpan); each TextView of a clickable unit gets
// LinkMovementMethod so its links respond once the built text is set on it.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit specialTextUnit) {
        int start = builder.length();
        builder.append(specialTextUnit.getText());
        int end = builder.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (specialTextUnit.getTextColor() != 0) {
            builder.setSpan(new ForegroundColorSpan(specialTextUnit.getTextColor()), start, end, flags);
        }
        if (specialTextUnit.getTextStyle() != 0) {
            builder.setSpan(new StyleSpan(specialTextUnit.getTextStyle()), start, end, flags);
        }
        SpecialClickableUnit clickableUnit = specialTextUnit.getClickableUnit();
        if (clickableUnit != null) {
            builder.setSpan(new CustomClickableSpan(clickableUnit, specialTextUnit.getTextColor()), start, end, flags);
            TextView textView = clickableUnit.getCurTextView();
            if (textView != null && !(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
