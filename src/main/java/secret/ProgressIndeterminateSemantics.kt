/*
 * Sets the node's progress range info to Indeterminate, so accessibility services report ongoing
 * progress without a known value or range.
 */
package secret

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/**
 * Semantics lambda for indeterminate progress.
 */
object ProgressIndeterminateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
