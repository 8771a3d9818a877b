/*
 * Layout modifier for a slide animation: it measures the child with the incoming constraints and
 * passes the placeable and its size, together with this modifier, to AnimatedOffsetPlacement,
 * which positions it.
 */
package secret

import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideModifier(
    val lazyAnimation: Transition<*>.DeferredAnimation<*, *>,
    val slideIn: State<(IntSize) -> IntOffset>,
    val slideOut: State<(IntSize) -> IntOffset>
) : LayoutModifierWithPassThroughIntrinsics() {
    val slideAnimator = SlideAnimationSpecSelector(this)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val sourceSize = IntSize(placeable.width, placeable.height)

        // The layout reports the child's own size, so any slide offset changes only where the
        // child is drawn, not the space it takes.
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = AnimatedOffsetPlacement(this@SlideModifier, placeable, sourceSize)
        )
    }
}
