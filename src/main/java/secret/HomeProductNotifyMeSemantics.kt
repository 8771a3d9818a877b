/*
 * Sets one fixed string as both the content description and the test tag on the home product
 * card's notify-me button, so tests and accessibility services match the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeProductNotifyMeSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tag = "Home Product Card Notify Me Button"
        semantics.contentDescription = tag
        semantics.testTag = tag
    }
}
