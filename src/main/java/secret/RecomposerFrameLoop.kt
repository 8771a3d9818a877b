/*
 * Runs the recomposer's frame loop with the given clock and trigger, suspending while it runs.
 */
package secret

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer

class RecomposerFrameLoop(
  val recomposer: Recomposer,
  val clock: MonotonicFrameClock,
  val frameTrigger: PendingFrameContinuationHolder,
) {
  suspend fun run() {
    recomposer.runFrameLoop(clock, frameTrigger)
  }
}
