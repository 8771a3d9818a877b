/*
 * Marks a remaining-orders element with one fixed string that serves as both content description
 * and test tag, so test lookups and accessibility read the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object RemainingOrdersSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "CB remaining pedidos"
        p1.testTag = "CB remaining pedidos"
    }
}
