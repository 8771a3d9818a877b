/*
 * Gives the max-amount exceed text one fixed string as both its accessibility description and its
 * test tag, so changing it affects both.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ExceedTextSemantics {
    fun invoke(sem: SemanticsPropertyReceiver) {
        val exceedText = "Checkout Discount Screen Max Amount Exceed Text"
        sem.contentDescription = exceedText
        sem.testTag = exceedText
    }
}
