/*
 * Semantics block for the bonus condition dropdown icon, giving accessibility services and UI
 * tests the same identifying string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusConditionIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Bonuses Condition Dropdown Icon"
        semantics.testTag = "Bonuses Condition Dropdown Icon"
    }
}
