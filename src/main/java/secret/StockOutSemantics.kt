/*
 * Sets one private string as both the content description and the test tag of stock-out product
 * content.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private const val StockOutContentTestTag = "STOCK OUT PRODUCT CONTENT NOT AVAILABLE"

private val StockOutSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = StockOutContentTestTag
    testTag = StockOutContentTestTag
}
