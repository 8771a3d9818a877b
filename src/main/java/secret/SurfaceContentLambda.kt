/*
 * Draws a checkable surface: the variant picks Material or Material 3 modifiers for minimum touch
 * size, shape, elevation color, border and shadow, and the result is then made toggleable with a
 * ripple. The content sits in a Box that passes its constraints down as minimums. The checked
 * state stays with the caller, who gets each new value through onCheckedChange.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.surface
import androidx.compose.material.surfaceColorAtElevation
import androidx.compose.material3.minimumInteractiveComponentSize as material3MinimumInteractiveComponentSize
import androidx.compose.material3.surface as material3Surface
import androidx.compose.material3.surfaceColorAtElevation as material3SurfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
internal fun SurfaceContentLambda(
    backgroundColor: Color,
    border: BorderStroke?,
    shadowElevation: Dp,
    checked: Boolean,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    onCheckedChange: (Boolean) -> Unit,
    tonalElevation: Dp,
    modifier: Modifier,
    shape: Shape,
    variant: Int,
    content: @Composable () -> Unit,
) {
    // 0 builds the Material surface, any other value the Material 3 one
    val surfaceModifier = if (variant == 0) {
        // Material tints the background through the current elevation overlay at the tonal
        // elevation, so the color can change with elevation.
        modifier
            .minimumInteractiveComponentSize()
            .surface(
                shape,
                surfaceColorAtElevation(backgroundColor, LocalElevationOverlay.current, tonalElevation),
                border,
                shadowElevation
            )
    } else {
        // Material 3 works out the elevated color from tonalElevation alone, with no overlay.
        modifier
            .material3MinimumInteractiveComponentSize()
            .material3Surface(
                shape,
                material3SurfaceColorAtElevation(backgroundColor, tonalElevation),
                border,
                shadowElevation
            )
    }
    // propagateMinConstraints makes the content at least as large as the Box, which the minimum
    // interactive size may have enlarged.
    Box(
        modifier = surfaceModifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = rememberRipple(),
            enabled = enabled,
            onValueChange = onCheckedChange
        ),
        propagateMinConstraints = true
    ) {
        content()
    }
}
