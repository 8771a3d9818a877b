/*
 * Labels a node as the webview header, writing the same fixed string to both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object WebviewHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.contentDescription = "Webview Header"
            receiver.testTag = "Webview Header"
        }
    }
