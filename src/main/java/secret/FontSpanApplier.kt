/*
 * Adds a typeface span over a range of the spannable, getting the typeface for a span style's font
 * settings from the supplied provider.
 */
package secret

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class FontSpanApplier(
    private val spannable: Spannable,
    private val typefaceProvider: (FontFamily?, FontWeight, FontStyle, FontSynthesis?) -> Typeface,
) : (SpanStyle, Int, Int) -> Unit {
    override fun invoke(
        spanStyle: SpanStyle,
        start: Int,
        end: Int,
    ) {
        val fontFamily = spanStyle.fontFamily
        // Unset values get defaults: normal weight, normal style and all font synthesis. The font
        // family is the only value that can reach the provider as null.
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All

        val typeface = typefaceProvider(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted exactly at start or end does not take on
        // the typeface.
        spannable.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
