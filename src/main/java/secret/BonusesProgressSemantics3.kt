/*
 * Semantics block that sets a node's accessibility content description and its test tag to the
 * same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusesProgressSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Progress Title"
        receiver.testTag = "Bonuses Progress Title"
    }
}
