/*
 * Gives the suggested-cart add-to-cart button identical content description and test tag strings,
 * so accessibility and UI tests match the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val SuggestedCartAddButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Home Suggested Cart Add To Cart Button"
    testTag = "Home Suggested Cart Add To Cart Button"
}
