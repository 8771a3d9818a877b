package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TermsAndConditionsTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // One literal serves as both description and test tag; change them together.
        `$this$semantics`.contentDescription = "Terms And Conditions Screen Title"
        `$this$semantics`.testTag = "Terms And Conditions Screen Title"
    }
}
