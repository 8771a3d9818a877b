package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // One literal serves as both description and test tag; change them together.
        `$this$semantics`.contentDescription = "Referrals refer description"
        `$this$semantics`.testTag = "Referrals refer description"
    }
}
