/*
 * Gives a semantics node one fixed label, used as both its accessibility content description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ToolbarCloseSemantics: (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.apply {
      contentDescription = "App Toolbar Close"
      testTag = "App Toolbar Close"
    }
  }
}
