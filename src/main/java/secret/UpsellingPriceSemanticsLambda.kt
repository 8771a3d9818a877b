/*
 * Labels the upselling product card price with one fixed string, used as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object UpsellingPriceSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Upselling Product Card Price"
        receiver.testTag = "Upselling Product Card Price"
    }
}
