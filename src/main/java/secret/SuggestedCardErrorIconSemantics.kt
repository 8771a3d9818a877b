/*
 * Sets the same string as both contentDescription and testTag, so screen readers and UI tests
 * locate the card error icon by identical text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Suggested replacement card-level error icon test tags. */
public object SuggestedCardErrorIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Suggested Replacement Card Error Icon"
        semantics.testTag = "Suggested Replacement Card Error Icon"
    }
}
