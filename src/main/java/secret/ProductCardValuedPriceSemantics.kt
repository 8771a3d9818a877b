package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets the content description and test tag of the product card's valued price.
 */
val ProductCardValuedPriceSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Product Card Valued Price"
    testTag = "Product Card Valued Price"
}
