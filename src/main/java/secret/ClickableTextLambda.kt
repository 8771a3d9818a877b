/*
 * Wraps ClickableText in a composable method that passes every argument through unchanged, except
 * onHover. A null onHover is replaced with an empty lambda, so ClickableText always receives a
 * non-null hover callback. onClick still receives the Int offset that ClickableText reports.
 */
package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

class ClickableTextLambda {
    /**
     * The opt-in is needed because the ClickableText overload that takes onHover is experimental
     * foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ClickableTextLambda(
        text: AnnotatedString,
        onHover: ((Int?) -> Unit)?,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: TextOverflow,
        maxLines: Int,
        onTextLayout: (TextLayoutResult) -> Unit,
        onClick: (Int) -> Unit
    ) {
        ClickableText(
            text = text,
            onHover = onHover ?: {},
            modifier = modifier,
            style = style,
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = onClick
        )
    }
}
