/*
 * Semantics block that sets both the content description and the test tag to "title", so one
 * string matches both.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object TitleSemantics2 : kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "title"
    p1.testTag = "title"
  }
}
