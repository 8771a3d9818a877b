/*
 * Labels a node with one fixed string as both content description and test tag, so accessibility
 * services and UI tests match the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object PopupClosingSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(p1: SemanticsPropertyReceiver) { p1.contentDescription = "Popup Closing Text"; p1.testTag = "Popup Closing Text" }
}
