/*
 * Deferred composable that chooses one of four layout containers by kind. It casts the stored
 * content to the lambda type that container takes, so the caller must pass content whose type
 * matches kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogLayout

internal class ComposeLayoutLambda(
    private val modifier: Modifier,
    private val content: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 gives SelectionContainer, 1 gives SimpleLayout, and 2 gives SubcomposeLayout,
        // with content used as its measure policy. Any other value, negatives included, falls
        // through to DialogLayout.
        when (kind) {
            0 -> SelectionContainer(modifier, content as @Composable () -> Unit)
            1 -> SimpleLayout(modifier, content as @Composable () -> Unit)
            2 -> SubcomposeLayout(modifier, content as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
            else -> DialogLayout(modifier, content as @Composable () -> Unit)
        }
    }
}
