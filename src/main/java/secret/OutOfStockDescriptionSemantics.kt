/*
 * Semantics block that gives the out-of-stock description node identical accessibility content
 * description and test tag text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OutOfStockDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Out Of Stock Product Description"
        p1.testTag = "Out Of Stock Product Description"
    }

}
