package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideOffsetLambda(
    private val slideModifier: SlideModifier,
    private val fullSize: IntSize,
) : (EnterExitState) -> IntOffset {

    override fun invoke(targetState: EnterExitState): IntOffset {
        // A missing slide spec gives a zero offset, so that side of the transition does not move.
        val slideInOffset = slideModifier.slideIn.value?.invoke(fullSize) ?: IntOffset.Zero
        val slideOutOffset = slideModifier.slideOut.value?.invoke(fullSize) ?: IntOffset.Zero
        // Entering starts at the slide-in offset, exiting ends at the slide-out offset, and
        // visible content sits at zero.
        return when (targetState) {
            EnterExitState.Visible -> IntOffset.Zero
            EnterExitState.PreEnter -> slideInOffset
            EnterExitState.PostExit -> slideOutOffset
        }
    }
}
