/*
 * Labels a gift product node for accessibility and tests, with mode choosing between card text and
 * image text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.presentation.model.product.GiftProduct

public class GiftProductSemantics(
    private val product: GiftProduct,
    private val mode: Int
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each branch writes the same text to both properties: for cuvDescription Rose, mode 0 yields
     * "Loyalty program product card with name Rose" and any other mode yields "Rose Image".
     */
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit = when (mode) {
        0 -> {
            val desc = "Loyalty program product card with name ${product.cuvDescription}"

            receiver.contentDescription = desc
            receiver.testTag = "Loyalty program product card with name " + product.cuvDescription
        }

        else -> {
            receiver.contentDescription = "${product.cuvDescription} Image"
            receiver.testTag = "${product.cuvDescription} Image"
        }
    }
}
