/*
 * Empty box that draws a ripple for the navigation rail indicator, driven by the given interaction
 * source.
 */
package secret

import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MappedInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId

@Composable
fun NavigationRailIndicator(
    shape: Shape,
    interactionSource: MappedInteractionSource
) {
    // Having no content, the box takes its size from whatever the parent layout measures for the
    // "indicatorRipple" id; clipping before indication keeps the ripple inside the shape.
    Box(
        modifier = Modifier
            .layoutId("indicatorRipple")
            .clip(shape)
            .indication(
                interactionSource,
                rememberRipple()
            )
    )
}
