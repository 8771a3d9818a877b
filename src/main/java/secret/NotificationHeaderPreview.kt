/*
 * Renders NotificationHeader with a fixed title, an empty lambda and fixed flags.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.notification.view.element.NotificationHeader

@Composable
fun NotificationHeaderPreview()  {
    NotificationHeader(
        "Notificaciones",
        {},
        true,
        false,
    )
}
