/*
 * Supplies the semantics for a brand logo button: an accessibility content description and a test
 * tag for UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BrandLogoSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Acme+ Brand logo button Icon"
        it.testTag = "Gana+ Brand logo button Icon"
    }

}
