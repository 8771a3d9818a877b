package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardValuedPriceSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Accessibility and test lookups both depend on this exact text, so keep the two in step.
    receiver.contentDescription = "Product Card Valued Price"
    receiver.testTag = "Product Card Valued Price"
  }
}
