package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics for the toolbar menu button: content description and test tag. */
object HamburgerMenuSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // One string for accessibility and test tag; tests that find the menu button by tag rely
        // on it.
        receiver.contentDescription = "App Tool Bar Hamburger Menu"
        receiver.testTag = "App Tool Bar Hamburger Menu"
    }
}
