/*
 * Sets a node's semantics so that accessibility services read the given text and treat the node as
 * a button.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

class TextButtonSemantics(private val text: String) :
    (SemanticsPropertyReceiver) -> Unit {
    @Override
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.text = AnnotatedString(text)
        receiver.role = Role.Button
    }
}
