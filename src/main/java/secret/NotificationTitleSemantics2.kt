/*
 * Sets both the content description and the test tag of the semantics receiver to the same fixed
 * title string. Tests and accessibility services therefore see one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object NotificationTitleSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(notTitleSub: SemanticsPropertyReceiver) {
        notTitleSub.contentDescription = "Notification Title"
        notTitleSub.testTag = "Notification Title"
    }
}
