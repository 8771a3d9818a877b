/*
 * A semantics block that marks the receiving node as a container and sets no other property.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer

object ContainerSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) =
        with(p1) {
            isContainer = true
        }
}
