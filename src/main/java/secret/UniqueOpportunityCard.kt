package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.oblavan.order.R
import com.oblavan.order.view.elements.CartNotificationCard

@Composable
private fun LazyItemScope.UniqueOpportunityCard(onIntent: (NudgeCardsIntent) -> Unit) {
    // Both callbacks are remembered with onIntent as the key, so recomposition reuses the same
    // lambdas until onIntent changes. Dismiss sends HideUniqueOpportunity and a tap sends
    // OnClickUniqueOpportunity.
    CartNotificationCard(
        iconRes = R.drawable.unique_opportunities_icon,
        titleBold = buildAnnotatedString {
            // The whole title is a single bold span.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("¡Oportunidad Única!")
            }
        },
        description = "Compra antes que se agote",
        showReservedButton = true,
        onDismiss = remember(onIntent) { { onIntent(NudgeCardsIntent.HideUniqueOpportunity) } },
        onClick = remember(onIntent) { { onIntent(NudgeCardsIntent.OnClickUniqueOpportunity) } },
        source = "Checkout Notification Suggested Cart"
    )
}
