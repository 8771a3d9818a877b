/*
 * Draws one item of the checkout list: a notification card followed by a horizontal gap. Both card
 * actions only wrap onClick, so the card never handles an OrderIntent itself. Because of
 * remember(onClick), the same action objects are reused across recompositions until onClick
 * changes.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.CartNotificationCard

/**
 * Checkout card for the clients' orders waiting for approval: a tap opens the pending orders list
 * and the close button dismisses the card.
 */
@Composable
internal fun LazyItemScope.ReviewPendingOrder(modifier: Modifier, onClick: (OrderIntent) -> Unit) {
    CartNotificationCard(
        icon = R.drawable.ic_clipboard,
        title = buildAnnotatedString {
            // Only the title is bold; the subtitle is a plain string with no style.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Ver pedidos por aprobar")
            }
        },
        subtitle = "de tus clientes",
        showCloseButton = true,
        onCloseClick = remember(onClick) { DismissPendingOrdersAction(onClick) },
        onClick = remember(onClick) { PendingOrdersClickAction(onClick) },
        contentTag = "Checkout Notification Pending Orders"
    )
    // The caller's modifier goes on this spacer, not on the card, so anything passed in shapes the
    // gap after the card.
    Spacer(modifier = modifier.width(monuple_internal_spacing_2))
}
