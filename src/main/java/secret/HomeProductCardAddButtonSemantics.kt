/*
 * Gives the home product card's add button one shared string as both its accessibility description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal data object HomeProductCardAddButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Product Card Agregar Button"
        receiver.testTag = "Home Product Card Agregar Button"
    }

}
