/*
 * Used as a semantics block, it writes one fixed label to content description and test tag, so the
 * slp result node is announced and found in tests by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Defines the accessibility semantics for the slp result
 */
internal object SlpResultSemantics4 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "SLP Result"
    receiver.testTag = "SLP Result"
  }
}
