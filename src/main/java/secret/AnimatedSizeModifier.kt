/*
 * Lays out one child during an enter/exit transition and reports an animated size instead of the
 * child's own. The child is measured once with the incoming constraints. That measured size then
 * goes to a deferred size animation and a deferred offset animation, each through its own mapper
 * instance. The animated size becomes this layout's size, and the placement block positions the
 * child from the alignment offset plus the animated offset. Intrinsic measurements go to the child
 * unchanged through the base class.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class AnimatedSizeModifier(
    val sizeAnimation: Transition<EnterExitState>.DeferredAnimation<IntSize, AnimationVector2D>,
    val offsetAnimation: Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>,
    val expand: State<Boolean>,
    val shrink: State<Boolean>,
    val alignment: State<Alignment>
) : LayoutModifierWithPassThroughIntrinsics() {
    /**
     * Nullable. While it is null the child gets no alignment offset, only the animated offset.
     */
    var alignmentSpec: Alignment? = null
    val placementAnimationCallback = EnterExitSpecLambda(this)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val delegateConstraint = constraints
        val placeable = measurable.measure(delegateConstraint)
        val initialSize = IntSize(placeable.width, placeable.height)
        // Index 0 pairs this mapper with the size animation; the mapper built with index 1 below
        // serves the offset animation.
        val lambdaContext = EnterExitSizeOrOffsetMapper(this@AnimatedSizeModifier, initialSize, 0)
        val animateTarget = placementAnimationCallback
        val animatedSize = sizeAnimation.animate(
            animateTarget,
            lambdaContext
        ).value
        val lambdaContext2 = EnterExitSizeOrOffsetMapper(this@AnimatedSizeModifier, initialSize, 1)
        val animationSpec = EnterExitTransitionSpec
        val animatedOffset = offsetAnimation.animate(
            animationSpec,
            lambdaContext2
        ).value
        // Example: a 200x100 child in an animated 100x50 box with Alignment.Center gives (-50,
        // -25), which keeps the child's centre on the box's centre.
        val alignment = alignmentSpec?.align(initialSize, animatedSize, LayoutDirection.Ltr)
        val alignmentOffset = alignment ?: IntOffset.Zero
        val placementArgs = PlacementBlock(placeable, alignmentOffset, animatedOffset)
        return layout(
            animatedSize.width,
            animatedSize.height,
            mapOf(),
            placementArgs
        )
    }
}
