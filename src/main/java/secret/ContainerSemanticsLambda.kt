/*
 * Reusable semantics lambda that marks any node it is applied to as a container, through
 * isContainer.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer

object ContainerSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isContainer = true
    }

}
