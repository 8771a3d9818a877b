package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer

/**
 * Marks the semantics node as a container.
 */
object ContainerSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Lets accessibility services treat the children as one grouped container.
        receiver.isContainer = true
    }
}
