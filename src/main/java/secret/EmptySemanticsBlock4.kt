/*
 * Semantics block that sets no properties, so invoking it leaves the receiver unchanged.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsBlock4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
