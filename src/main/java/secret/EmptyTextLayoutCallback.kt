/*
 * Text layout callback that discards every layout result it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

class EmptyTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) = Unit

}
