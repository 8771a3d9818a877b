/*
 * Frame loop that keeps passing frames to frameSource until a frame callback returns false. On
 * each pass it chooses a frame value, then waits for the next frame.
 */
package secret

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import com.airbnb.lottie.compose.LottieCancellationBehavior
import kotlinx.coroutines.Job

class LottieIterationLoop(
    val behavior: LottieCancellationBehavior,
    val job: Job,
    val frameNanos: Int,
    val inactiveFrameNanos: Int,
    val frameSource: IterationAnimatable
) {
    suspend fun run() {
        do {
            // Reset on each pass, so that the choice follows the job's state on that pass.
            var frameNanos = this.frameNanos
            when (behavior) {
                LottieCancellationBehavior.OnIterationFinish -> {
                    if (!job.isActive) frameNanos = inactiveFrameNanos
                }

                else -> {}
            }

            // Int.MAX_VALUE waits through withInfiniteAnimationFrameNanos and passes 0 as the
            // third argument. Any other value uses withFrameNanos and passes 1.
            val shouldContinue: Boolean = if (frameNanos == Int.MAX_VALUE) {
                withInfiniteAnimationFrameNanos(IterationFrameCallback(frameSource, frameNanos, 0))
            } else {
                withFrameNanos(IterationFrameCallback(frameSource, frameNanos, 1))
            }
        } while (shouldContinue)
    }
}
