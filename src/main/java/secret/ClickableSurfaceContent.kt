/*
 * Draws a clickable Material surface. The shape, elevation-adjusted background, border and shadow
 * are applied to a Box, which then handles clicks and centers the content. Minimum interactive
 * size, surface and click handling are chained onto the caller's modifier in that order.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun ClickableSurfaceContent(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    elevation: Dp,
    border: BorderStroke?,
    shadowElevation: Dp,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The elevation parameter only tints the background through the current elevation overlay,
    // while shadowElevation sets the drawn shadow, so the two can differ. propagateMinConstraints
    // passes the Box's minimum size down, so a single child is stretched to at least that size and
    // centered.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .surface(
                shape = shape,
                backgroundColor = surfaceColorAtElevation(
                    color = backgroundColor,
                    elevationOverlay = LocalElevationOverlay.current,
                    elevation = elevation
                ),
                border = border,
                elevation = shadowElevation
            )
            .then(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    role = role,
                    onClick = onClick
                )
            ),
        propagateMinConstraints = true,
        contentAlignment = Alignment.Center
    ) { content() }
}
