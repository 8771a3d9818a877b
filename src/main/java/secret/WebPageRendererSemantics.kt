/*
 * Semantics block that puts one fixed string into both content description and test tag, so screen
 * readers and tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WebPageRendererSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Web Page Renderer"
        receiver.testTag = "Web Page Renderer"
    }
}
