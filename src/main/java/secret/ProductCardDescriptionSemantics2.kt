/*
 * Gives the product card's description one label, used both as the accessibility content
 * description and as the UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardDescriptionSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Product Card Product Description"
        p1.testTag = "Product Card Product Description"
    }
}
