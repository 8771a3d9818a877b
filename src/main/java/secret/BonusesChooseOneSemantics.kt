/*
 * Semantics block giving a node one fixed string as both its content description and test tag, so
 * either lookup finds it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesChooseOneSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Product Card Choose One Button"
        receiver.testTag = "Bonuses Product Card Choose One Button"
    }
}
