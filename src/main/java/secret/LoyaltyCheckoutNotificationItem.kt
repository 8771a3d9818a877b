/*
 * Composable list item that shows a cart notification card with a gift icon, a bold prompt and a
 * subtitle, passing a fixed action plus a click action built from the caller's handler.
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

/**
 * The click action is remembered per handler, so a new action object is created only when
 * onItemClick changes.
 */
@Composable
internal fun LazyItemScope.LoyaltyCheckoutNotificationItem(onItemClick: (OrderIntent) -> Unit) =
    CartNotificationCard(
        R.drawable.ic_open_gift_box,
        buildAnnotatedString {
            // The bold span covers the entire annotated string, so the whole prompt renders bold.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The escape keeps the accented letter independent of source encoding.
                append("Elige o cambia aqu\u00ed tu")
            }
        },
        "Regalo del Programa de Inicio",
        false,
        LoyaltyNotificationCardAction,
        remember(onItemClick) { LoyaltyNotificationClickAction(onItemClick) },
        contentTag = "Loyalty Program Checkout Notification"
    )
