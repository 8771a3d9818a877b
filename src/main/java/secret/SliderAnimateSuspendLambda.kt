package secret

import androidx.compose.material.SliderKt
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the slider to the target value, then calls [onFinished] if one is given.
 */
class SliderAnimateSuspendLambda(
    private val state: SliderDragState,
    private val current: Float,
    private val target: Float,
    private val velocity: Float,
    private val onFinished: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onFinished runs only after the animation call returns; if it throws, onFinished is
        // skipped, and a null one is skipped too.
        SliderKt.`access$animateToTarget`(state, current, target, velocity)
        onFinished?.invoke()
    }
}
