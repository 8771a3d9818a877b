/*
 * Semantics block that sets no properties and leaves the node's semantics untouched.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsLambda3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(_this: SemanticsPropertyReceiver) {
        // no-op
    }
}
