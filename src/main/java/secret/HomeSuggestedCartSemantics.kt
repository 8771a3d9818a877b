/*
 * Semantics block that gives the home suggested cart element one fixed string as both its
 * accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object HomeSuggestedCartSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Home Suggested Cart Description"
    receiver.testTag = "Home Suggested Cart Description"
  }
}
