/*
 * Sets one fixed string as both the card's accessibility description and its test tag, so tests
 * can find the card by that text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val OrderCardSemantics: SemanticsPropertyReceiver.() -> Unit = {
  contentDescription="My order and upcoming campaign detail card"
  testTag="My order and upcoming campaign detail card"}
