/*
 * Captures every BasicText argument at construction so the text can be composed later. A parameter
 * added to or reordered in BasicText needs the constructor and invoke changed together.
 */
package secret

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Re-invokes BasicText with the captured arguments.
class TextContentLambda(
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val inlineContent: Map<String, InlineTextContent>,
    private val color: ColorProducer,
) {
    /**
     * Arguments go by position, so their order must match the chosen BasicText overload;
     * same-typed neighbours such as maxLines and minLines, or overflow-adjacent Booleans, would
     * swap without a compile error.
     */
    @Composable
    operator fun invoke() = BasicText(
        text,
        modifier,
        style,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        inlineContent,
        color,
    )
}
