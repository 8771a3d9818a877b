/*
 * Singleton semantics block that writes one fixed string as both content description and test tag,
 * so both lookups find the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedReplacementErrorSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tag = "Suggested Replacement Card Error"
        semantics.contentDescription = tag
        semantics.testTag = tag
    }
}
