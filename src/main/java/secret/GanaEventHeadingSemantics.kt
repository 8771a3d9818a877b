/*
 * Semantics block that gives the event offer heading the same fixed string as both its
 * accessibility content description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GanaEventHeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics
      .run {
        contentDescription = "Gana Event Offer Heading"
        testTag = "Gana Event Offer Heading"
      }
  }
}
