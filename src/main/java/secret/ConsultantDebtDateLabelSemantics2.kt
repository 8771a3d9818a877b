/*
 * Semantics block that sets one fixed string as both the node's content description and its test
 * tag, for tests and screen readers.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public val MonupleDebtDateLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Consultant Info Debt Date Label"
    testTag = "Consultant Info Debt Date Label"
}
