/*
 * Semantics block that gives an empty notification subtitle one string as both content description
 * and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val EmptyNotificationSubtitleSemantics: SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "Empty Notification Subtitle"

        testTag = "Empty Notification Subtitle"
    }
