/*
 * Semantics block that marks the receiving node as a dialog for accessibility services; it holds
 * no state.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

internal object DialogSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.dialog()
    }
}
