/*
 * Draws a cart notification card that invites the user to pick or change a bonus, followed by a
 * fixed-width spacer, inside a lazy list item. The title is a bold annotated string, and the
 * subtitle lowercases the model's bonus label. A click goes through NavigateToBonusesLambda, which
 * wraps the given intent callback.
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
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CartNotificationCard

class BonusNotificationItem(
    private val model: OrderScreenDataModel,
    private val onClick: (OrderIntent) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Elige o cambia aquí")
            }
        }
        // Because remember is keyed on onClick, the same wrapper is kept across recompositions and
        // rebuilt only when a different callback is passed. The unnamed false argument fills the
        // card's fourth parameter.
        CartNotificationCard(
            icon = R.drawable.ic_incentives,
            title = text,
            subtitle = "tu ${model.bonusLabel.lowercase()}",
            false,
            onClick = remember(onClick) { NavigateToBonusesLambda(onClick) },
            iconTint = primary,
            contentTag = "Checkout Notification Bonuses"
        )
        Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
    }
}
