/*
 * Gives the choose-option button the same content description and test tag, so screen readers and
 * UI tests match one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val ChooseOptionButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Home Product Card Choose Option Button"
    testTag = "Home Product Card Choose Option Button"
}
