package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics: contentDescription and testTag = "Consultant Info Debt Pay Here Cta Text" */
internal object ConsultantDebtCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Both properties share one string, so screen readers and UI tests match identical text;
     * change them together.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Consultant Info Debt Pay Here Cta Text"
        receiver.testTag = "Consultant Info Debt Pay Here Cta Text"
    }
}
