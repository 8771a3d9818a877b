/*
 * Renders a cart notification card as one lazy-list item, followed by a spacer. The card's title
 * mixes plain and bold text. Its click is wrapped in NavigateToProductListAction2 around
 * onCartClick.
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

internal class CheckoutNotificationItem(private val onCartClick: (OrderIntent) -> Unit) {
    /**
     * Declared as an extension invoke on LazyItemScope, so it can be called only where a
     * LazyItemScope receiver is available, such as inside a lazy list item's content lambda.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // remember keyed on onCartClick keeps one click object across recompositions and builds a
        // new one only when a different handler is passed.
        CartNotificationCard(
            icon = R.drawable.ic_bag,
            title = buildAnnotatedString {
                append("Compra aquí tu ")
                // Only the offer name is bold; the leading phrase keeps the default weight.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Oferta Set Insuperable")
                }
            },
            subtitle = "desde 65% de descuento",
            false,
            onClick = remember(onCartClick) { NavigateToProductListAction2(onCartClick) },
            contentTag = "Checkout Notification Bonuses"
        )
        // Emitted after the card within the same item, adding monuple_internal_spacing_2 of width.
        Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
    }
}
