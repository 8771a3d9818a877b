package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WebviewBackCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // One literal serves as both description and test tag; change them together.
        `$this$semantics`.contentDescription = "Webview Back Cta"
        `$this$semantics`.testTag = "Webview Back Cta"
    }
}
