/*
 * Semantics block that labels the toolbar hamburger menu node with one string, used both as its
 * accessibility description and as its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HamburgerMenuSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "App Tool Bar Hamburger Menu"
        semantics.testTag = "App Tool Bar Hamburger Menu"
    }
}
