/*
 * Draws one text composable, choosing between the Material and Material 3 Text implementations
 * while passing both the same text, modifier, styling, layout limits, inline content and layout
 * callback. All values are fixed at construction, so each recomposition renders exactly the
 * captured arguments, and only variant decides which library draws them.
 */
package secret

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Holds every Text argument; variant 0 selects Material, and any other value, negative included,
 * selects Material 3. Explicit values such as color and fontSize are passed alongside textStyle,
 * and each Text lets an explicit parameter, when specified, override the matching field of the
 * style.
 */
internal class TextContentLambda2(
    private val variant: Int,
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val inlineContent: Map<String, InlineTextContent>,
    private val onTextLayout: Function1<TextLayoutResult, Unit>,
    private val textStyle: TextStyle
) {
    @Composable
    public operator fun invoke() {
        if (this.variant == 0) {
            // Material branch; its named arguments mirror the Material 3 call below, so a
            // parameter added here must also be added there to keep the two variants in step.
            Text(
                text = this.text,
                modifier = this.modifier,
                color = this.color,
                fontSize = this.fontSize,
                fontStyle = this.fontStyle,
                fontWeight = this.fontWeight,
                fontFamily = this.fontFamily,
                letterSpacing = this.letterSpacing,
                textDecoration = this.textDecoration,
                textAlign = this.textAlign,
                lineHeight = this.lineHeight,
                overflow = this.overflow,
                softWrap = this.softWrap,
                maxLines = this.maxLines,
                inlineContent = this.inlineContent,
                onTextLayout = this.onTextLayout,
                style = this.textStyle,
            )
        } else {
            // Material 3 branch with the same arguments; the two calls differ only in which
            // library's Text renders them, including how an unspecified color is resolved.
            androidx.compose.material3.Text(
                text = this.text,
                modifier = this.modifier,
                color = this.color,
                fontSize = this.fontSize,
                fontStyle = this.fontStyle,
                fontWeight = this.fontWeight,
                fontFamily = this.fontFamily,
                letterSpacing = this.letterSpacing,
                textDecoration = this.textDecoration,
                textAlign = this.textAlign,
                lineHeight = this.lineHeight,
                overflow = this.overflow,
                softWrap = this.softWrap,
                maxLines = this.maxLines,
                inlineContent = this.inlineContent,
                onTextLayout = this.onTextLayout,
                style = this.textStyle,
            )
        }
    }
}
