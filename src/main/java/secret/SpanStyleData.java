/*
 * Mutable holder for one text span's style attributes, with every field public and set directly by
 * callers.
 */
package secret;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

public final class SpanStyleData {
    /**
     * Reference fields stay null and the long fields 0 until assigned.
     */
    public Shadow shadow;
    public LocaleList localeList;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
    public FontFamily fontFamily;
    public String fontFeatureSettings;
    public BaselineShift baselineShift;
    public TextGeometricTransform textGeometricTransform;
    public TextDecoration textDecoration;
    /**
     * Color, font size, letter spacing and background are kept as raw long values, not as objects.
     */
    public long color;
    public long fontSize;
    public long letterSpacing;
    public long background;
}
