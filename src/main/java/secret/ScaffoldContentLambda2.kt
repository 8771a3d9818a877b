/*
 * Calls the wrapped composable content with the empty Modifier, giving a no-argument composable
 * entry point.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ScaffoldContentLambda(
    private val content: @Composable (Modifier) -> Unit
) {

    @Composable
    operator fun invoke() {
        content(Modifier)
    }
}
