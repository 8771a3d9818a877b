/*
 * Applies one fixed string as both the accessibility content description and the test tag, so
 * screen readers and UI tests match the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CloseCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Digital Catalog Bottom Sheet Close Cta"
        semantics.testTag = "Digital Catalog Bottom Sheet Close Cta"
    }
}
