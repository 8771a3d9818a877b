/*
 * Shows the checkout upselling notification card followed by a horizontal spacer. Both the bold
 * lead text and the plain trailing text depend on isUpsellingReached and
 * isUpsellingReachedWithPacksSelected. The close and click handlers are remembered for each
 * onIntent.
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

@Composable
fun LazyItemScope.CheckoutUpsellingItem(orderModel: OrderScreenDataModel, onIntent: (OrderIntent) -> Unit) {
    CartNotificationCard(
        R.drawable.ic_shopping_bag,
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // There are three cases, matched by the second text below. When not reached, the
                // card reads "Te falta {upsellingAmount} para" plus "alcanzar la Oferta Final".
                // When reached without packs, it reads "Alcanzaste la Oferta Final" plus "¡Elige
                // tu pack exclusivo!". When reached with packs, it reads "Elegiste tu Oferta
                // Final" plus empty text. upsellingAmount is inserted exactly as its string form.
                if (orderModel.isUpsellingReached) {
                    append(
                        if (orderModel.isUpsellingReachedWithPacksSelected) "Elegiste tu Oferta Final"
                        else "Alcanzaste la Oferta Final"
                    )
                } else append("Te falta ${orderModel.upsellingAmount} para")
            }
        },
        if (orderModel.isUpsellingReached) {
            if (orderModel.isUpsellingReachedWithPacksSelected) ""
            else "¡Elige tu pack exclusivo!"
        } else "alcanzar la Oferta Final",
        true,
        remember(onIntent) { CloseUpsellingNotificationAction(onIntent) },
        remember(onIntent) { UpsellingClickLambda(onIntent) },
        primary,
        "Checkout Notification Upselling"
    )
    Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
}
