/*
 * Sets one string as both the content description and the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Tests that find the node by tag depend on this exact text.
 */
val SlpResultSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.contentDescription = "SLP Result"
    this.testTag = "SLP Result"
}
