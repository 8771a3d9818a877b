/*
 * Renders the loyalty program notice as a checkout list item: a notification card with the open
 * gift box icon, a fully bold prompt text and a fixed content tag, whose click goes through a
 * remembered wrapper around the order-intent callback.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.oblavan.capabilities.R
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.CartNotificationCard

class LoyaltyNoticeItem(private val onClick: (OrderIntent) -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The single bold span covers the whole text, so the card receives it already styled.
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Elige o cambia aquí tu")
            }
        }
        // The click action is only rebuilt when the callback instance changes
        val onCardClick = remember(onClick) { LoyaltyNotificationClickAction(onClick) }
        CartNotificationCard(
            R.drawable.ic_open_gift_box, annotatedString, "Regalo del Programa de Inicio", false,
            LoyaltyNotificationCardAction, onClick = onCardClick, contentTag = "Loyalty Program Checkout Notification"
        )
    }
}
