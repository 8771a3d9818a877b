/*
 * Labels a node for both screen readers and UI tests by setting its content description and its
 * test tag to the same fixed alert-icon string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object AlertIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription =
            "Checkout Discount Screen Max Amount Exceed Alert Icon"
        semanticsPropertyReceiver.testTag =
            "Checkout Discount Screen Max Amount Exceed Alert Icon"
    }
}
