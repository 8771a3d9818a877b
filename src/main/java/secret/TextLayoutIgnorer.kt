/*
 * Discards text layout results, for text composables that require an onTextLayout callback.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutIgnorer : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
    }
}
