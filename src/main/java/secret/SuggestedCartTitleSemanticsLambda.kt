/*
 * Returns a semantics block that sets the content description and test tag to one fixed label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal fun SuggestedCartTitleSemanticsLambda() = { it: SemanticsPropertyReceiver ->
	it.contentDescription = "Home Suggested Cart Title"
	it.testTag = "Home Suggested Cart Title"
}
