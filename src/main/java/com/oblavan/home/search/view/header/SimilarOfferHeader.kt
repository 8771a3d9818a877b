/*
 * Renders a Compose search-results header with a title, a result-count line with the search query,
 * one ProductCard for the given product, and an optional tinted "Productos similares" banner.
 * Before drawing, it reads the latest PedidoDetalle from ProductDetailsChannel. When that detail's
 * cuv matches this product's, it attaches the detail to the product and publishes an empty value
 * back to the channel. The card's callbacks are forwarded to the caller's handlers.
 */
package com.oblavan.home.search.view.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

@Composable
fun SimilarOfferHeader(
    header: String,
    onCardClick: () -> Unit,
    onAddToCart: ((Int, List<ProductCUVOpcion>, () -> Unit) -> Unit)? = null,
    onVariantSelected: ((Int, () -> Unit) -> Unit)? = null,
    onSimilarOfferLinkClick: () -> Unit,
    isAvailable: Boolean,
    product: Product,
    countryIso: String,
    searchQuery: String,
    resultCount: Int?,
    showSimilarTitle: Boolean,
    onRemindMeClick: (Product) -> Unit
) {
    // collectAsState subscribes this composable to the channel, so every new publish causes
    // recomposition and runs the cuv check below again.
    val pedidoInfo = ProductDetailsChannel.observer().collectAsState()
    // Only a detail whose cuv equals this product's cuv is applied here; any other detail on the
    // channel is left as it is.
    if (pedidoInfo.value.cuv == product.cuv) {
        // This assignment mutates the caller's Product during composition, so the card drawn below
        // already receives the matched order detail.
        product.pedidoDetalle = pedidoInfo.value
        // The matched detail is replaced on the channel with PedidoDetalle.emptyValue, so
        // recompositions that follow do not see the same detail again.
        ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
    }
    Column(
        modifier = Modifier.padding(horizontal = m_horizontal_spacing),
        verticalArrangement = Arrangement.Top

    ) {
        Spacer(modifier = Modifier.height(couple_internal_spacing))

        Text(
            text = header,
            style = montserratH6,
            modifier = Modifier.padding(bottom = m_surrounding_spacing)
                .semantics { }
        )
        Spacer(modifier = Modifier.height(couple_internal_spacing))

        Row(horizontalArrangement = Arrangement.Start) {
            // A known count goes in front of the label, so 12 gives "12 resultados para:", while
            // null gives the count-free "Resultados para:".
            val resultText = if (resultCount != null) "$resultCount resultados para:" else "Resultados para:"
            Text(
                text = resultText,
                style = body2.copy(color = text_black),
                modifier = Modifier
                    .semantics { }
                )

            Spacer(modifier = Modifier.width(half_internal_spacing))
            Text(searchQuery,
                style = subtitle2.copy(color = text_black),
                modifier = Modifier
                    .semantics { }
                )
        }
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        // The position, options and completion callback are passed through unchanged. The
        // safe-call invoke makes add-to-cart and variant selection do nothing when the caller gave
        // no handler. onRemindMeClick always receives this same product.
        ProductCard(
            product,
            countryIso,
            { onCardClick() },
            { position, options, onDone -> onAddToCart?.invoke(position, options, onDone) },
            { position, onDone -> onVariantSelected?.invoke(position, onDone) },
            enabled = true,
            onButtonClick = { onSimilarOfferLinkClick() },
            onRemindMeClick = {
                onRemindMeClick(product)
            }
        )
        Spacer(modifier = Modifier.height(monuple_internal_spacing))
    }
    // The banner and its large spacer are placed outside the padded Column, so the purple
    // background fills the full width without the horizontal padding.
    if (showSimilarTitle) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(light_purple),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Productos similares",
                style = subtitle1.copy(color = text_black),
                modifier = Modifier
                    .padding(
                        start = couple_internal_spacing,
                        top = monuple_internal_spacing,
                        bottom = monuple_internal_spacing
                    )
                    .semantics { }
                    ,
                textAlign = TextAlign.Left

            )
        }
        // This spacer is added only together with the banner, so without the title the header ends
        // at the card's bottom spacer.
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
    }
}
