/*
 * Composable switch between two tab transitions that take the same colours, selection and content.
 * Kind 0 uses the Material library's TabTransition, and any other kind uses the Material 3 one.
 * The choice is fixed when the instance is built.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TabTransitionLambda(
    private val containerColor: Color,
    private val contentColor: Color,
    private val selected: Boolean,
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> androidx.compose.material.TabTransition(containerColor, contentColor, selected, content)
            else -> androidx.compose.material3.TabTransition(containerColor, contentColor, selected, content)
        }
    }
}
