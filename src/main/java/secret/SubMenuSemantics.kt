/*
 * Sets one fixed string as both content description and test tag, so accessibility services read
 * it and UI tests can find the node by it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Class: SubMenuSemantics
object SubMenuSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Navigation Drawer Sub Menu Title"
        semantics.testTag = "Navigation Drawer Sub Menu Title"
    }
}
