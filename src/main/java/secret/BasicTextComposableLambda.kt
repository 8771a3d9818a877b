/*
 * Renders BasicText from stored parameters when invoked in composition, so one class serves both
 * the String and AnnotatedString overloads. Kind decides how text and colorOrMap are cast, so a
 * caller must pair them: kind 0 needs a String with an optional ColorProducer, and any other kind
 * needs an AnnotatedString with an inline content map.
 */
package secret

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

internal class BasicTextComposableLambda(
    private val kind: Int,
    private val text: CharSequence,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val onTextLayout: ((TextLayoutResult) -> Unit)?,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val colorOrMap: Any?,
) {
    @Composable
    public fun invoke() {
        // Kind 0 renders a plain string with a color producer, otherwise an annotated string with inline content.
        when (kind) {
            // A wrong pairing fails with ClassCastException; a null colorOrMap works only in this
            // branch, since the other branch casts to a non-null Map type and throws on null.
            0 -> BasicText(
                text = text as String,
                modifier = modifier,
                style = textStyle,
                onTextLayout = onTextLayout,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines,
                color = colorOrMap as ColorProducer?,
            )
            else -> BasicText(
                text = text as AnnotatedString,
                modifier = modifier,
                style = textStyle,
                onTextLayout = onTextLayout,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines,
                inlineContent = colorOrMap as Map<String, InlineTextContent>,
            )
        }
    }

}
