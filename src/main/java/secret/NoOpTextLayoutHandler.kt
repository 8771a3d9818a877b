/*
 * Text layout callback that ignores each TextLayoutResult it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

object NoOpTextLayoutHandler : Function1<TextLayoutResult,Unit> {
    override fun invoke(it: TextLayoutResult): Unit {
        return Unit
    }
}
