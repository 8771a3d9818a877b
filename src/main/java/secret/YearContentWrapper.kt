/*
 * Wraps a composable slot in a full-width Box that centers it.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Renders a centered content slot within a full-width container.
 */
class YearContentWrapper(
    private val content: @Composable () -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The slot is drawn inside the Box, so the slot's own size sets the Box height.
            content()
        }
    }
}
