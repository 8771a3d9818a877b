/*
 * Semantics block labelling the home product card's choose-option button, using one string as both
 * content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Home Product Card Choose Option Button"
        it.testTag = "Home Product Card Choose Option Button"
    }
}
