/*
 * Builds a foreground style with TextForegroundStyle.from from SpanStyleKt.d, making a new one on
 * every call.
 */
package secret

import androidx.compose.ui.text.SpanStyleKt
import androidx.compose.ui.text.style.TextForegroundStyle

object TextForegroundStyleProvider : () -> TextForegroundStyle {
    override fun invoke(): TextForegroundStyle {
        return TextForegroundStyle.from(SpanStyleKt.d)
    }
}
