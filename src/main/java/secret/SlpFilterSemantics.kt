package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpFilterSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same literal serves screen readers and tests; keep both in step when renaming.
        semantics.contentDescription = "SLP Result Filter by"
        semantics.testTag = "SLP Result Filter by"
    }
}
