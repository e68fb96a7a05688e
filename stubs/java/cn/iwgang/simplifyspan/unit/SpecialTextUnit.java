// Stand-in for SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan, not served here).
// A piece of text with its colour, style and optional clickable unit, spanned by SimplifySpanBuild.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private int textColor;
    private int textStyle;
    private SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    // A Typeface style, e.g. Typeface.BOLD
    public SpecialTextUnit setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public SpecialClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
