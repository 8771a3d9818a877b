/*
 * Holds the arguments for a badge and draws them with one of two Material badge composables,
 * chosen by an integer variant.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material3.Badge as Material3Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shows a badge with the captured arguments.
 * Variant 0 = material Badge, any other variant = material3 Badge.
 */
internal class BadgeComposable(
    private val variant: Int,
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val content: (@Composable RowScope.() -> Unit)?,
) {
    /**
     * Content is composable, so it must run inside a composition; the stored arguments are fixed
     * when the object is built.
     */
    @Composable
    fun Content() {
        // Variant 0 passes containerColor as the Material backgroundColor parameter; any other
        // value, including negatives, passes it to Material3 as containerColor.
        when (variant) {
            0 -> Badge(
                modifier = modifier,
                backgroundColor = containerColor,
                contentColor = contentColor,
                content = content,
            )
            else -> Material3Badge(
                modifier = modifier,
                containerColor = containerColor,
                contentColor = contentColor,
                content = content,
            )
        }
    }
}
