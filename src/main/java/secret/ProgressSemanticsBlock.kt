/*
 * Builds the semantics for a slider: it marks the node disabled when enabled is false and then
 * sets a progress action wrapping the range, steps, current value and callbacks. The two branches
 * differ only in the last argument passed to SliderSetProgressAction, 0 or 1.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import kotlin.ranges.ClosedFloatingPointRange

class ProgressSemanticsBlock(
    private val enabled: Boolean,
    private val range: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val progress: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only variant 0 takes the first branch; every other value, including negatives, takes the
        // else branch and passes 1.
        when (variant) {
            0 -> {
                if (!enabled) {
                    receiver.disabled()
                }
                receiver.setProgress(
                    action = SliderSetProgressAction(range, steps, progress, onValueChange, onValueChangeFinished, 0)
                )
            }
            else -> {
                if (!enabled) {
                    receiver.disabled()
                }
                receiver.setProgress(
                    action = SliderSetProgressAction(range, steps, progress, onValueChange, onValueChangeFinished, 1)
                )
            }
        }
    }
}
