/*
 * Sets one public string as both the content description and the test tag of the home product
 * card's choose-option button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

const val HomeProductChooseOptionContentTestTag = "Home Product Card Choose Option Button"

private val HomeProductChooseOptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = HomeProductChooseOptionContentTestTag
    testTag = HomeProductChooseOptionContentTestTag
}
