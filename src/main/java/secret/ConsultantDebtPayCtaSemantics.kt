/*
 * Semantics block that labels the consultant debt pay CTA with one fixed string, used as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantDebtPayCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = tag
        receiver.testTag = tag
    }

    private val tag = "Consultant Info Debt Pay Here Cta Text"
}
