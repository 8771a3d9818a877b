package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setTestTag

object MyProfileLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Description and test tag use the same string, so UI tests can find the node by its spoken
     * label.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setContentDescription("Navigation Drawer View My Profile Label")
        receiver.setTestTag("Navigation Drawer View My Profile Label")
    }
}
