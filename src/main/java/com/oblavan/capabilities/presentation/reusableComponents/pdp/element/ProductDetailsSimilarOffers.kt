/*
 * Shows a titled row of similar offers that scrolls sideways. It holds up to six product cards,
 * plus a "view more" card when there are more than six offers. Each card takes quantity updates
 * from ProductDetailsChannel: the latest PedidoDetalle is collected and written onto the product
 * with the same cuv, and then the channel is reset to its empty value. Card actions are passed to
 * the caller's callbacks together with that product. An effect that runs once reports loading
 * through onLoaded when its list is not empty.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero

/**
 * Only the title Text receives the caller's modifier; the Row builds its own Modifier, so padding
 * or sizing passed in does not reach the cards.
 */
@Composable
fun ProductDetailsSimilarOffers(
    modifier: Modifier,
    title: String,
    countryIso: String,
    similarOffers: List<Product>,
    onCardClick: (Product) -> Unit,
    onAddToCartClick: (Int, Product, List<ProductCUVOpcion>?) -> Unit,
    onRemoveFromCartClick: (Int, Product) -> Unit,
    onViewMoreClick: () -> Unit,
    onLoaded: () -> Unit,
    onSimilarOfferLinkClick: (Product) -> Unit,
    onRemindMeClick: (Product) -> Unit
) {

    // Keyed on Unit, so this runs once when the composable enters composition and not again on
    // later recompositions.
    LaunchedEffect(Unit) {
        secret.SimilarOffersLoadedEffect(onLoaded)
    }

    // Remembered so the horizontal scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Text(
        modifier = modifier
            .padding(
                start = couple_internal_spacing,
                top = quintuple_internal_spacing,
                end = couple_internal_spacing,
                bottom = halff_internal_spacing_2,
            )
            .semantics {
                // Tags the title so tests can find the section.
                SimilarOffersSemantics()
            },
        text = title,
        style = subtitle2.copy(
            color = text_black,
        ),
    )

    // IntrinsicSize.Max sizes the row to its tallest child's maximum intrinsic height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start
    ) {
        // The leading inset is inside the scrolling row, so it scrolls away with the cards.
        Spacer(modifier = Modifier.width(couple_internal_spacing))

        // Only the first six offers are shown; the rest are reached via "view more"
        similarOffers.take(6).forEach { product ->

            val updatedQty = ProductDetailsChannel.observer().collectAsState().value

            // Apply a quantity update published for this product, then reset the channel
            if (updatedQty.cuv == product.cuv) {
                // This changes the caller's Product object in place. It also changes the cantidad
                // key of the remember below, so that card's quantity text is rebuilt from the new
                // value.
                product.pedidoDetalle = updatedQty
                // Publishing the empty value keeps the same update from being applied again on the
                // next recomposition.
                ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
            }

            ProductCard(
                product = product,
                countryIso = countryIso,
                onClick = { onCardClick(product) },
                onOptionSelected = { quantity, options, _ -> onAddToCartClick(quantity, product, options) },
                onQuantityChange = { quantity, _ -> onRemoveFromCartClick(quantity, product) },
                quantityState = remember(product, product.pedidoDetalle?.cantidad) {
                    // The card starts with the order line's cantidad as text. Because of the keys,
                    // the state persists across recompositions until the product or its cantidad
                    // changes.
                    mutableStateOf(product.pedidoDetalle?.cantidad.getValueOrZero().toString())
                },
                onButtonClick = { onSimilarOfferLinkClick(product) },
                onRemindMeClick = onRemindMeClick
            )
        }

        // For example, 7 offers give 6 cards plus this card, while exactly 6 give no "view more"
        // card.
        if (similarOffers.size > 6) {
            ViewMoreOffersCard(
                label = "Ver más ofertas",
                onClickAction = onViewMoreClick
            )
        }

        // Wider trailing inset than the leading one, so the last card does not sit at the scroll
        // edge.
        Spacer(modifier = Modifier.width(quintuple_internal_spacing))
    }

}

/**
 * Calls onLoaded only when the receiver list has items; an empty list reports nothing.
 */
private fun List<Product>.SimilarOffersLoadedEffect(onLoaded: () -> Unit) {
    if (isNotEmpty()) onLoaded()
}

private fun SemanticsPropertyReceiver.SimilarOffersSemantics() {
    testTag = "PDP-SimilarOffers"
}
