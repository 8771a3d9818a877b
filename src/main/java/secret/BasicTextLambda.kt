/*
 * Wraps one BasicText call, with all its arguments fixed at construction, as a function that takes
 * a Composer and change flags.
 */
package secret

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

class BasicTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            BasicText(
                text = text,
                modifier = modifier,
                style = style,
                onTextLayout = onTextLayout,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
            )
        }
        @Suppress("UNCHECKED_CAST")
        val invoker = content as (Composer, Int) -> Unit
        invoker.invoke(composer, changed)
    }
}
