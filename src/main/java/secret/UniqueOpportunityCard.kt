package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.oblavan.order.R
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.CartNotificationCard

@Composable
internal fun LazyItemScope.UniqueOpportunityCard(onIntent: (OrderIntent) -> Unit) {
    // Both callbacks are remembered with onIntent as the key, so recomposition reuses the same
    // lambdas until onIntent changes. Dismiss sends DismissSuggestedCartNotification and a tap
    // sends SuggestedAndUpsellingPopupVisibility(true).
    CartNotificationCard(
        icon = R.drawable.unique_opportunities_icon,
        title = buildAnnotatedString {
            // The whole title is a single bold span.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("¡Oportunidad Única!")
            }
        },
        subtitle = "Compra antes que se agote",
        showCloseButton = true,
        onCloseClick = remember(onIntent) { { onIntent(OrderIntent.DismissSuggestedCartNotification) } },
        onClick = remember(onIntent) { { onIntent(OrderIntent.SuggestedAndUpsellingPopupVisibility(true)) } },
        contentTag = "Checkout Notification Suggested Cart"
    )
}
