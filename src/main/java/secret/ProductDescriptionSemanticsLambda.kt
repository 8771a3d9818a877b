/*
 * Gives this element the same text as both content description and test tag, so accessibility
 * services and UI tests match it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val productDescriptionSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Product Card Product Description"
    testTag = "Product Card Product Description"
}
