/*
 * Sets matching content description and test tag on a semantics receiver for an upselling product.
 * Type 0 labels the card, and any other value labels its image.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct

class UpsellingProductSemantics(val first: UpsellingProduct, val type: Int) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
             when (type) {
        // Both properties get the same text in each branch. For example, a product named X yields
        // "X Image" when type is not 0.
        0 -> run {
                    receiver.contentDescription = "Upselling Product Card With Name " + first.name
                    receiver.testTag = "Upselling Product Card With Name " + first.name
                   }
        else -> run {
             receiver.contentDescription = "" + first.name + " Image"
                    receiver.testTag = "" + first.name + " Image"
                    }
        }
    }
}
