/*
 * Renders clickable surface content as a callable composable object. It builds a Box that enforces
 * the minimum interactive size, draws the shape, tonal background, border and shadow, handles
 * clicks with a ripple, and centers the supplied content inside.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class SurfaceContent2(private val modifier : Modifier, private val shape : Shape, private val containerColor : Color, private val tonalElevation : Dp, private val changedFlags : Int, private val border : BorderStroke, private val shadowElevation : Dp, private val interactionSource : MutableInteractionSource, private val enabled : Boolean, private val onClick : () -> Unit, private val content : @Composable () -> Unit, private val contentFlags : Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The background is computed from containerColor and tonalElevation rather than used
        // directly, so a raised surface can get a different tint. The ripple and click handling
        // respond only while enabled is true.
        Box(
            modifier
                .minimumInteractiveComponentSize()
                .surface(
                    shape = shape,
                    backgroundColor =
                    surfaceColorAtElevation(
                        color = containerColor,
                        elevation = tonalElevation
                    ),
                    border = border,
                    shadowElevation = shadowElevation
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication =
                    rememberRipple(),
                    enabled = enabled,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            // Because propagateMinConstraints is set, the Box's minimum constraints pass down to
            // the content, so the content is measured at least that large.
            content()
        }
    }
}
