/*
 * Semantics block for the out-of-stock confirm button. It sets one label as both the content
 * description and the test tag, so screen readers and UI tests find the button by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object OutOfStockButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Out Of Stock Confirm Button"
        semantics.testTag = "Out Of Stock Confirm Button"
    }
}
