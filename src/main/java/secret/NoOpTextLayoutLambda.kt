/*
 * Text layout callback that ignores the TextLayoutResult it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

internal object NoOpTextLayoutLambda : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {

    }
}
