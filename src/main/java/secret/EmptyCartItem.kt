/*
 * Draws the lazy-list item for an empty cart: an empty-cart view with an image, a message and an
 * offers button, plus one extra-large spacer placed above or below it.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.xl5_vertical_spacing
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.EmptyCart

/**
 * The button action is remembered with onOffersClick as its key, so it is rebuilt only when that
 * callback changes.
 */
internal fun EmptyCartItem(
    model: OrderScreenDataModel,
    onOffersClick: (OrderIntent) -> Unit,
): @Composable (LazyItemScope) -> Unit = { scope ->
    if (!model.hasSuggestedCartProducts || model.suggestedCartProductsList.isEmpty()) {
        // With no suggested products (flag false or list empty), the spacer sits above the
        // empty-cart view.
        Spacer(modifier = Modifier.height(xl5_vertical_spacing))
    }
    EmptyCart(
        R.drawable.empty_cart,
        "Aún no has agregado\nofertas a tu carrito",
        "Ver todas las ofertas",
        remember(onOffersClick) { GanaNavigationAction(onOffersClick) }
    )

    if (!model.hasSuggestedCartProducts || model.suggestedCartProductsList.isEmpty()) {
    } else {
        // With suggestions present, the spacer goes below instead, so each case draws exactly one
        // spacer.
        Spacer(modifier = Modifier.height(xl5_vertical_spacing))
    }
}
