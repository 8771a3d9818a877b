/*
 * Wraps a TextForegroundStyle in a function with no arguments: kind 0 yields the style's alpha,
 * and every other kind yields the style itself. The value is read only when invoke runs.
 */
package secret

import androidx.compose.ui.text.style.TextForegroundStyle

internal class TextStyleAlphaProvider(
    private val style: TextForegroundStyle,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> style.alpha
            else -> style
        }
}
