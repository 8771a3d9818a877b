package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Labels the drawer's greeting ("¡Hola …!") for screen readers and UI tests, like the
 * "view my profile" label below it.
 */
object GreetingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Navigation Drawer Greeting Label"
        receiver.testTag = "Navigation Drawer Greeting Label"
    }
}
