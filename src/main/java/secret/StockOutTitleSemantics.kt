/*
 * Applies one fixed label as both the content description and the test tag of the stock-out
 * product title, so tests and accessibility read the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object StockOutTitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tag = "STOCK OUT PRODUCT DISPLAY TITLE"
        semantics.contentDescription = tag
        semantics.testTag = tag
    }
}
