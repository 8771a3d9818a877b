package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the "choose one" call to action on the upselling product card.
 */
object UpsellingCtaSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // The description and the test tag share one string, so changing the spoken text also changes
    // the tag tests look up.
    receiver.contentDescription = "Upselling Product Card Choose One Cta"
    receiver.testTag = "Upselling Product Card Choose One Cta"
  }
}
