/*
 * Semantics block giving the product card tone selector the same string as its accessibility
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductCardToneSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Tests locating the selector must use this exact text.
        properties.contentDescription = "Product Card Tone Selector"
        properties.testTag = "Product Card Tone Selector"
    }
}
