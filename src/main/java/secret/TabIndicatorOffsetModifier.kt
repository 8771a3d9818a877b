/*
 * Composable modifier factory for a tab indicator: it animates the indicator's width and left
 * offset toward the current TabPosition and applies both to the given modifier.
 */
package secret

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TabIndicatorOffsetModifier(
    private val currentTabPosition: TabPosition,
) {

    @Composable
    operator fun invoke(padding: Modifier): Modifier {
        // Animate smoothly between the new Tab position/width
        val indicatorWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(250, easing = FastOutSlowInEasing),
        )
        // Both animations use the same 250 ms tween, so width and offset move in step when the tab
        // changes.
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(250, easing = FastOutSlowInEasing),
        )
        // Filling the width then wrapping at BottomStart pins the indicator bottom-left; a tab at
        // left 96.dp, width 80.dp gives an 80.dp bar starting 96.dp in.
        return padding
            .fillMaxWidth()
            .wrapContentSize(align = Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(indicatorWidth)
    }
}
