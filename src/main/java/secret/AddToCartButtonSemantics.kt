/*
 * Semantics block giving the add-to-cart button one shared string as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val AddToCartButtonSemantics: SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "Product Details Add To Cart Button"
        testTag = "Product Details Add To Cart Button"
    }
