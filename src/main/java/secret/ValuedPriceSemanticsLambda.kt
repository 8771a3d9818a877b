/*
 * Returns a semantics block that sets both the content description and the test tag to one fixed
 * label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

fun ValuedPriceSemanticsLambda() = { it: SemanticsPropertyReceiver ->
	it.contentDescription = "Product Card Valued Price"
	it.testTag = "Product Card Valued Price"
}
