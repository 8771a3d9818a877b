package secret

import androidx.compose.ui.text.TextLayoutResult

/**
 * Text layout callback that ignores the layout result.
 */
object IgnoreTextLayoutLambda : (TextLayoutResult) -> Unit {
    /**
     * This is a single stateless instance shared by every caller.
     */
    override fun invoke(result: TextLayoutResult) {
        // Intentionally does nothing.
    }
}
