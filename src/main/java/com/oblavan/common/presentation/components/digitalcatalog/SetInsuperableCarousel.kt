/*
 * Renders a titled, horizontally scrolling strip of special-offer product cards that ends in a
 * "view more" card. A header row shows the title next to a bordered badge holding an icon and a
 * fixed two-line label. While each product is composed, the code reads the latest order detail
 * from ProductDetailsChannel. When that detail's cuv matches the product's, it is stored on the
 * product and the channel is reset with the empty value. Add-to-cart events from each card are
 * sent on to the caller with the product attached.
 */
package com.oblavan.common.presentation.components.digitalcatalog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.reusableComponents.product.UnBeatableProductCard
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.bonus_card_background
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH8
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.quindecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xss_corner_radius

/**
 * The card supplies the quantity, the chosen options (which may be null) and a success callback,
 * and onAddToCartClick gets them along with the product.
 */
@Composable
fun SetInsuperableCarousel(
    products: List<SpecialOfferedProduct>,
    title: String,
    customCardLabel: String,
    onAddToCartClick: (SpecialOfferedProduct, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit,
    onViewMoreClickAction: () -> Unit,
    enabled: Boolean
) {
    // Remembered across recompositions, so the strip keeps its horizontal scroll position while
    // products or order details change.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bonus_card_background),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left over after the fixed-width badge, which
            // keeps the badge at the right end; heading semantics exposes the title as a heading
            // to accessibility services.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() },
                style = montserratH8.copy(color = text_black)
            )
            Row(
                modifier = Modifier
                    .width(quindecuple_internal_spacing)
                    .border(
                        strokeWidthSmall,
                        Color.Black,
                        RoundedCornerShape(xss_corner_radius)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
            // Padding comes after size, so the start inset falls inside the fixed icon size and
            // shrinks the drawn image instead of widening the badge.
            Icon(
                painter = painterResource(id = R.drawable.ic_liquidation),
                contentDescription = "",
                modifier = Modifier
                    .size(quadruple_medium_internal_spacing)
                    .padding(start = halff_internal_spacing_2, top = 0.dp, end = 0.dp, bottom = 0.dp)
            )
                Spacer(modifier = Modifier.width(xs_horizontal_spacing))
                // The embedded newline always splits the label onto two lines, which fits the
                // fixed badge width.
                Text(
                    text = "Programa\nde Inicio", modifier = Modifier.padding(end = half_internal_spacing)
                        .padding(vertical = s_horizontal_spacing),
                    style = subtitle3.copy(color = text_black)
                )
            }
        }
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        // IntrinsicSize.Max makes the row as tall as its tallest child's maximum intrinsic height.
        // The bottom padding is applied before horizontalScroll, so it stays outside the scrolling
        // content.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(bottom = triple_internal_spacing)
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.Start
        ) {
            // This leading spacer, the one after each card and the trailing one give equal gaps
            // between items and at both ends of the strip.
            Spacer(modifier = Modifier.width(couple_internal_spacing))
            products.forEach {
                // collectAsState is called once per product, and each call returns the channel's
                // current order detail.
                val pedidoDetalle = ProductDetailsChannel.observer().collectAsState().value
                // Attach the latest order detail to its matching product, then reset the channel
                if (pedidoDetalle.cuv == it.cuv) {
                    // This mutates the caller's SpecialOfferedProduct in place, so the detail
                    // stays on that object after this composition ends.
                    it.pedidoDetalle = pedidoDetalle
                    ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                }
                // Taps on the card body do nothing here. The add-to-cart lambda captures the
                // current product, so each card reports its own item.
                UnBeatableProductCard(
                    product = it,
                    nivel = 1,
                    bordered = false,
                    onCardClick = { _, _ -> },
                    onAddToCartClick = { quantity, options, onSuccess ->
                        onAddToCartClick(it, quantity, options, onSuccess)
                    }
                )
                Spacer(modifier = Modifier.width(couple_internal_spacing))
            }
            // Appended after the product cards even when the list is empty, so the strip always
            // ends with this card.
            ViewMoreOffersCard(label = customCardLabel, onClickAction = { onViewMoreClickAction() })
            Spacer(modifier = Modifier.width(couple_internal_spacing))
        }
    }
}
