/*
 * Returns a composable lambda that draws the notification icon, choosing the unread or normal
 * drawable from the unread flag and sizing it by the extra-large spacing token.
 */
package secret

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge

/**
 * Tint is Color.Unspecified, so the drawable keeps its own colors; the unread flag is captured
 * when the lambda is built, so a change needs a new lambda.
 */
fun NotificationIconLambda(
    unread: Boolean
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = if (unread) R.drawable.ic_notification_unread else R.drawable.ic_notifications
        ),
        contentDescription = "Notifications",
        modifier = Modifier
            .size(verticalSpacingXLarge)
            .semantics(properties = NotificationIconSemantics),
        tint = Color.Unspecified
    )
}
