/*
 * Uses one string as both the content description and the test tag of the suggested product card.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val SuggestedProductCardSemantics2: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Suggested Product Card"
    testTag = "Suggested Product Card"
}
