/*
 * Applies a playback request to a Lottie state holder, then runs the iteration loop. Every setting
 * is stored before any early return; a null composition or infinite speed ends without looping.
 */
package secret

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class PlayLottieClip(
  val viewModel: LottieAnimationState2,
  val startFrame: Int,
  val endFrame: Int,
  val speed: Float,
  val clipSpec: LottieClipSpec?,
  val composition: LottieComposition?,
  val progress: Float,
  val resetProgress: Boolean,
  val cancellationBehavior: LottieCancellationBehavior,
) {
  suspend fun run() {
    viewModel.updateStartFrame(startFrame)
    viewModel.endFrameState.value = endFrame
    viewModel.speedState.value = speed
    viewModel.clipSpecState.value = clipSpec
    viewModel.compositionState.value = composition
    viewModel.updateProgress(progress)
    if (!resetProgress) {
      viewModel.lastFrameNanosState.value = Long.MIN_VALUE
    }

    // With no composition there is nothing to play, so the state is marked stopped after the
    // settings above are stored.
    if (composition == null) {
      viewModel.isPlayingState.value = false
      return
    }

    if (speed.isInfinite()) {
      // If the speed is Infinity, then we can simply snap to the end frame.
      viewModel.updateProgress((viewModel.endProgressState.value as Number).toFloat())
      viewModel.isPlayingState.value = false
      viewModel.updateStartFrame(endFrame)
      return
    }
    viewModel.isPlayingState.value = true
    // The finally block marks playback stopped whether the loop finishes, throws or is cancelled.
    try {
      // The job of the calling coroutine, taken before switching context.
      val job = currentCoroutineContext().job
      // OnIterationFinish runs the loop under NonCancellable, so cancelling the caller does not
      // interrupt it; EmptyCoroutineContext keeps the caller's cancellation in force.
      withContext(
        when (cancellationBehavior) {
          LottieCancellationBehavior.OnIterationFinish -> NonCancellable
          LottieCancellationBehavior.Immediately -> EmptyCoroutineContext
        }
      ) {
        LottieIterationLoop(
          cancellationBehavior = cancellationBehavior,
          job = job,
          endFrame = endFrame,
          startFrame = startFrame,
          viewModel = viewModel,
        ).run()
      }
      // Because NonCancellable hides cancellation during the loop, this rethrows it afterwards if
      // the caller was cancelled meanwhile.
      currentCoroutineContext().ensureActive()
    } finally {
      LottieAnimationState2.setPlaying(viewModel, false)
    }
  }
}
