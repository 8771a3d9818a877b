package secret

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Transition spec for the animated colours: a 3000 ms tween.
 */
object AnimationSpecLambda {
    /**
     * The segment is ignored, so every state change uses the same tween.
     */
    @Composable
    fun invoke(segment: Transition.Segment<*>): TweenSpec<Any> {
        // With the default easing, colours take 3 s to change.
        return tween(durationMillis = 3000)
    }
}
