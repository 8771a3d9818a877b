/*
 * Wraps a composable content slot in a Box shifted horizontally by the negation of f and not at
 * all vertically. Modifier.offset moves only where the content is drawn, so the Box's measured
 * size and its neighbours' layout stay as they are.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchBarInputFieldContent(
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier =
                Modifier
                    .offset(
                        x = -f,
                        y = 0.dp,
                    ),
        ) {
            content()
        }
    }
}
