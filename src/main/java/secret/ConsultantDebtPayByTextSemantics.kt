/*
 * Supplies a semantics block that gives a composable one fixed string as both its accessibility
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantDebtPayByTextSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Consultant Info Debt Pay By Text"
        semantics.testTag = "Consultant Info Debt Pay By Text"
    }
}
