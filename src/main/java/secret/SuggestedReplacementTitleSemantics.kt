/*
 * Applied as a semantics block, it sets both contentDescription and testTag to one fixed string,
 * so accessibility services and UI tests locate the suggested replacement card title by the same
 * label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Defines the semantics for the Suggested Replacement card title. */
internal object SuggestedReplacementTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Suggested Replacement Card Title"
    receiver.testTag = "Suggested Replacement Card Title"
  }
}
