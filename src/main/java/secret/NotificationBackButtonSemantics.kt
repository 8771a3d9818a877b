/*
 * Gives the notification back button one fixed string as both its content description and its test
 * tag, through one shared INSTANCE.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

// Labels the notification screen's back button for accessibility and tests.
class NotificationBackButtonSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Tests find the button by this tag, and screen readers speak the same text.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Notification Screen Back Button"
        p1.testTag = "Notification Screen Back Button"
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationBackButtonSemantics(1)
    }
}
