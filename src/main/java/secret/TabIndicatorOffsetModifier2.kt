/*
 * Builds a modifier that moves and resizes a tab indicator to follow the selected tab, animating
 * both with the same timing.
 */
package secret

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A Modifier that animates the tab indicator to the provided [tabPosition].
 */
fun Modifier.TabIndicatorOffsetModifier2(tabPosition: TabPosition): Modifier = composed {
    // Width and left edge animate separately but with identical 250 ms FastOutSlowIn tweens, so
    // they stay in step when the target tab changes.
    val width by animateDpAsState(
        targetValue = tabPosition.width,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing,
        ),
    )
    val left by animateDpAsState(
        targetValue = tabPosition.left,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing,
        ),
    )
    // Filling the width and then wrapping to bottom-start pins the indicator to the bottom edge.
    // The left value then offsets it and the width value sizes it.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = left)
        .width(width)
}
