/*
 * Runs the IME decay animation in a child coroutine and keeps its Job in the holder while it runs.
 * The Job is cleared after the animation finishes.
 */
package secret

import android.view.WindowInsetsAnimationController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.WindowInsetsAnimationLauncher(
    velocity: Float,
    ime: Int,
    paddingBottom: Int,
    currentInset: Int,
    controller: WindowInsetsAnimationController,
    animation: FlingDecayAnimation,
    imeAnimationTarget: AnimationHolder,
    progress: Ref.FloatRef,
    lastRunWasVisible: Boolean
) {
    imeAnimationTarget.animationJob =
        launch { DecayAnimationRunner(velocity, ime, paddingBottom, currentInset, controller, animation, imeAnimationTarget, progress, lastRunWasVisible) }
    // join suspends until the animation completes or is cancelled, so the job is cleared only
    // after that.
    imeAnimationTarget.animationJob?.join()
    imeAnimationTarget.animationJob = null
}
