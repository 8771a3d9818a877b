/*
 * A semantics block that sets one string as both the accessibility description and the test tag of
 * a payment history status subtitle.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val SubtitleSemanticsLambda : SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Payment history status subtitle"
    testTag = "Payment history status subtitle"
}
