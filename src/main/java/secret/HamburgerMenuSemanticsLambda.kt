/*
 * Sets one label as both content description and test tag, so accessibility services and UI tests
 * find the hamburger menu by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HamburgerMenuSemanticsLambda :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "App Tool Bar Hamburger Menu"
        semantics.testTag = "App Tool Bar Hamburger Menu"
    }
}
