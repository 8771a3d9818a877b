package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object OutOfStockSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  /**
   * **Confirm Button Semantics**
   * The lambda implementation for configuring accessibility properties.
   * It sets the `ContentDescription` and `TestTag` to "Out Of Stock Confirm Button".
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Both properties share one string; changing it alters what screen readers announce and what
    // UI tests look up.
    receiver.contentDescription = "Out Of Stock Confirm Button"
    receiver.testTag = "Out Of Stock Confirm Button"
  }
}
