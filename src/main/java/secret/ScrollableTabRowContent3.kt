/*
 * A composable wrapper that calls tabContent with the stored tabs list when invoked.
 */
package secret

import androidx.compose.runtime.Composable

internal class ScrollableTabRowContent3<T>(
    private val tabContent: @Composable (List<T>) -> Unit,
    private val tabs: List<T>,
) {
    @Composable
    operator fun invoke() {
        tabContent(tabs)
    }
}
