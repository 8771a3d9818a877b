/*
 * Text layout callback that discards every TextLayoutResult it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

object NoOpTextLayoutCallback2 : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // No operation
    }
}
