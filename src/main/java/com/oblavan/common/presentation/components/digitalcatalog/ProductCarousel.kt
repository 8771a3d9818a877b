/*
 * Draws a titled row of product cards that scrolls sideways, followed by a view-more card. Each
 * card's events go back to the caller with that card's product attached. While drawing each card,
 * the carousel reads a shared order-detail channel. When the published detail's CUV matches the
 * product, the detail is stored on the product and the channel is reset to an empty value. The
 * product passed in is changed in place, so the caller's list sees the new detail too.
 */
package com.oblavan.common.presentation.components.digitalcatalog

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.MontserratH6
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black

@Composable
fun ProductCarouselComponent(
    products: List<Product>,
    title: String,
    customCardLabel: String,
    countryIso: String,
    onCardClick: (Product) -> Unit,
    onAddToCartClick: (Product, Int, List<ProductCUVOpcion>, () -> Unit) -> Unit,
    onRemoveFromCartClick: (Product, Int, () -> Unit) -> Unit,
    onViewMoreClickAction: () -> Unit,
    onSimilarOfferClick: (Product) -> Unit,
    onRemindMeClick: (Product) -> Unit,
    color: Color? = null
) {
    // The scroll position is remembered across recompositions, so the row keeps its offset when
    // cards update.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = m_vertical_spacing)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = m_horizontal_spacing)
                .semantics { heading() },
            style = MontserratH6.copy(color = text_black)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Max intrinsic height makes the row as tall as its tallest child, so children that fill
        // the height line up with the tallest card.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .horizontalScroll(scrollState)
        ) {
            // Spacers rather than outer padding keep the side inset inside the scrolled content,
            // so the inset moves with the cards instead of clipping them.
            Spacer(modifier = Modifier.width(sl_horizontal_spacing))
            // Each iteration starts its own collection of the channel. A change to the channel
            // therefore recomposes the row and checks every product again.
            products.forEach { product ->
                // Applies the latest order detail published for this product's CUV, then clears the channel
                val pedidoDetalle = ProductDetailsChannel.observer().collectAsState().value
                // A detail published for a CUV that is not in this list is left on the channel for
                // other consumers.
                if (pedidoDetalle.cuv == product.cuv) {
                    product.pedidoDetalle = pedidoDetalle
                    // Publishing the empty value clears the detail, so later recompositions do not
                    // apply the same detail again.
                    ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                }
                // Quantity changes go to onRemoveFromCartClick with the product, the new quantity
                // and the card's updateCart callback. Option selection goes to onAddToCartClick.
                ProductCard(
                    product = product,
                    countryIso = countryIso,
                    onClick = { onCardClick(product) },
                    onOptionSelected = { quantity, itemOptions, updateCart ->
                        onAddToCartClick(product, quantity, itemOptions, updateCart)
                    },
                    onQuantityChange = { quantity, updateCart ->
                        onRemoveFromCartClick(product, quantity, updateCart)
                    },
                    enabled = true,
                    onButtonClick = { onSimilarOfferClick(product) },
                    onRemindMeClick = onRemindMeClick,
                    backgroundColor = color
                )
            }
            // The view-more card is added after the products even when the list is empty.
            ViewMoreOffersCard(label = customCardLabel, onClickAction = { onViewMoreClickAction() })
            Spacer(modifier = Modifier.width(sl_horizontal_spacing))
        }
    }
}
