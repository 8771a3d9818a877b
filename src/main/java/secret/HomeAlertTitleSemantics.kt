/*
 * Semantics block for the home alert notification title that sets the content description and test
 * tag to the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeAlertTitleSemantics : kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "Home Alert Notification Title"
    p1.testTag = "Home Alert Notification Title"
  }
}
