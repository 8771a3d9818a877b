/*
 * Suspending drag block that animates from a value read off the swipeable state to the target
 * offset. Each animation frame becomes a relative dragBy, and the state is marked as animating for
 * the whole run.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SwipeableState

class SwipeableAnimateBlock(
    private val state: SwipeableState<Any?>,
    private val targetOffset: Float,
    private val animationSpec: AnimationSpec<Float>
) : suspend (DragScope) -> Unit {
    
    override suspend fun invoke(dragScope: DragScope) {
        
        var previousValue = state.g.value
        val animatable = Animatable(previousValue)
        
        state.h_2.value = targetOffset
        
        SwipeableState.`_access$setAnimationRunning`(state, true)
        
        try {
            
            animatable.animateTo(targetOffset, animationSpec) {
                // dragBy takes a delta, so each frame sends only the change since the last frame:
                // from 10 to 25 drags by 15.
                dragScope.dragBy(value - previousValue)
                previousValue = value
            }
            
        } finally {
            
            // The finally block resets both values even when the animation is cancelled or throws.
            state.h_2.value = null
            SwipeableState.`_access$setAnimationRunning`(state, false)
        }
    }
}
