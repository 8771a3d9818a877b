/*
 * Maps an enter/exit animation state to a slide offset: Visible sits at zero, PreEnter at the
 * slide-in offset and PostExit at the slide-out offset. Both offsets come from applying
 * slideModifier's functions to fullSize.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideOffsetLambda(
    private val slideModifier: SlideModifier,
    private val fullSize: IntSize,
) : (EnterExitState) -> IntOffset {

    override fun invoke(targetState: EnterExitState): IntOffset {
        val slideInOffset = slideModifier.slideIn.value(fullSize)
        val slideOutOffset = slideModifier.slideOut.value(fullSize)
        return when (targetState) {
            EnterExitState.Visible -> IntOffset.Zero
            EnterExitState.PreEnter -> slideInOffset
            EnterExitState.PostExit -> slideOutOffset
        }
    }
}
