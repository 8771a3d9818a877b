/*
 * Sets the same string as both contentDescription and testTag, so screen readers and UI tests find
 * the change choice button by identical text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Bonuses product card "change choice" button test tags. */
public object BonusesChangeChoiceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Bonuses Product Card Change Choice Button"
        semantics.testTag = "Bonuses Product Card Change Choice Button"
    }
}
