package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Composable that renders its content within a [Column] with top vertical arrangement
 * and start horizontal alignment, as the content of a bottom drawer.
 *
 * @property content The bottom drawer composable slot.
 */
class BottomDrawerContent(
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    /**
 * Renders the bottom drawer content.
 */
    operator fun invoke() {
        // The slot runs in ColumnScope, so its children stack from the top and align to the start
        // edge.
        return Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
