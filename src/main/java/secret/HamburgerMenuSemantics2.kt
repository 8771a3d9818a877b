/*
 * Gives a semantics node one string as both its content description and its test tag, so
 * accessibility and UI tests find it the same way.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HamburgerMenuSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "App Tool Bar Hamburger Menu"
        receiver.testTag = "App Tool Bar Hamburger Menu"
    }
}
