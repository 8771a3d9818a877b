/*
 * Semantics block that gives the bottom sheet close button one fixed string as both its
 * accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object BottomSheetCloseButtonSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Bottom Sheet Close Button"
    receiver.testTag = "Bottom Sheet Close Button"
  }
}
