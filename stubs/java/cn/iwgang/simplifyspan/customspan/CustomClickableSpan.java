// Stand-in for SimplifySpan's CustomClickableSpan (cn.iwgang.simplifyspan, not served here).
// The ClickableSpan of a clickable unit: a tap calls the unit's listener with the unit's TextView;
// drawn in the unit's text colour (when set), without underline.
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {
    private final SpecialClickableUnit clickableUnit;
    private final int textColor;

    public CustomClickableSpan(SpecialClickableUnit clickableUnit, int textColor) {
        this.clickableUnit = clickableUnit;
        this.textColor = textColor;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (clickableUnit.getOnClickListener() != null) {
            clickableUnit.getOnClickListener().onClick(clickableUnit.getCurTextView(), this);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (textColor != 0) ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
