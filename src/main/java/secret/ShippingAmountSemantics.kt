/*
 * A semantics block that sets one fixed string as both the content description read by
 * accessibility services and the UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ShippingAmountSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "My order sheet shipping amount"
        scope.testTag = "My order sheet shipping amount"
    }
}
