/*
 * Semantics block that sets no properties and leaves the receiver unchanged.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object EmptySemanticsBlock6 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) { }
}
