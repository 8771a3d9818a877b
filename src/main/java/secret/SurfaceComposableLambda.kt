/*
 * Keeps every argument of the clickable Material Surface and, when invoked inside a composition,
 * hands them all over by name, so declaration order here does not matter. The content lambda is
 * drawn within the surface, onClick runs on clicks only while enabled is true, and a null border,
 * indication, label or role is passed through unchanged.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

class SurfaceComposableLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val border: BorderStroke?,
    private val elevation: Dp,
    private val interactionSource: MutableInteractionSource,
    private val indication: Indication?,
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Fully qualified to pick the Material Surface rather than the Material 3 one.
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            contentColor = contentColor,
            border = border,
            elevation = elevation,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            content = content,
            onClick = onClick
        )
    }
}
