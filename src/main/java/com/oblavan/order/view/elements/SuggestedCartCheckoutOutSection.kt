/*
 * Renders the checkout card for one suggested cart item: a banner, the product image and name, a
 * status chip, unit and subtotal prices, a loss warning with a delete icon, and an optional
 * tooltip box of item messages. SuggestedCartCheckoutOUtSection reads every shown value from one
 * OrderListItem and passes each price pair to SuggestedCartPrice, which stacks a label over a
 * value. The item's flags pick the chip and decide whether the tooltip appears. The only local
 * state is a remembered flag that expands the tooltip's extra messages. The caller gets two hooks:
 * one runs once with the item's ID when the card enters composition, and the delete icon runs the
 * other. bottom previews the price row with fixed amounts.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.bonus_card_background
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.light_gray4
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.tredecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.x_couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

/**
 * Card for a single suggested item. Both callbacks are optional, and a null callback turns its
 * trigger into a no-op because each one is called with ?.invoke. Glide's compose API is
 * experimental, so the function opts in for GlideImage.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SuggestedCartCheckoutOUtSection(
    orderListItem: OrderListItem,
    moveToCart: ((Int, () -> Unit, () -> Unit) -> Unit)? = null,
    removeSuggestedItemLister: ((Int) -> Unit)? = null
) {
    // Tracks whether the tooltip shows only its first message (false) or all of them (true). It is
    // remembered without keys, so it keeps its value across recompositions at this call site but
    // starts collapsed again whenever the card leaves and re-enters composition.
    val show = remember {
        mutableStateOf(false)
    }
    // The key is a constant, so this effect runs once per entry into composition and is not re-run
    // when orderListItem changes. It passes pedidoDetalleID to the caller, or 0 when that ID is
    // null.
    LaunchedEffect(key1 = null) {
        removeSuggestedItemLister?.invoke(orderListItem.pedidoDetalleID ?: 0)
    }
    Column(
        modifier = Modifier
            .padding(
                start = m_horizontal_spacing,
                top = m_vertical_spacing,
                end = m_horizontal_spacing,
                bottom = xl_vertical_spacing
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Gray rounded card that holds the banner, product row, prices and warning. The padding
        // after background insets the content inside the colored area, and the padding before it
        // leaves a gap above the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = s_vertical_spacing)
                .background(light_gray4, RoundedCornerShape(smm_corner_radius))
                .padding(monuple_large_internal_spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Full-width banner with its own background and corner radius, nested inside the gray
            // card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        bonus_card_background,
                        RoundedCornerShape(s_corner_radius)
                    )
                    .padding(monuple_large_internal_spacing),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Te añadimos esta Oportunidad Única",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics { contentDescription = "Checkout Suggested Cart Section Title" },
                    style = subtitle3.copy(color = secondary)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = s_vertical_spacing)
            ) {
                // Fixed-size product image loaded from imageURL. The same mock drawable is shown
                // while loading and when loading fails, so the slot is never empty. FillBounds
                // stretches the image to the square and can distort it.
                GlideImage(
                    model = orderListItem.imageURL,
                    contentDescription = "Suggested Cart Product Image",
                    modifier = Modifier.size(tredecuple_internal_spacing),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds,
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = sl_horizontal_spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // At most one chip is shown, and the first true condition wins. For example, a
                    // bonus product with remittanceEnabled false that is also exhausted shows only
                    // "No Disponible". When a product has both a generic observation and a stock
                    // update, the generic-observation chip is shown.
                    when {
                        // Only a value equal to false triggers this branch. It applies only when
                        // isBonusesProduct() is also true.
                        orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false -> {
                            OfferExhaustedChip("No Disponible")
                        }

                        orderListItem.isExhausted -> {
                            OfferExhaustedChip("Oferta agotada")
                        }

                        orderListItem.hasGenericObservation -> {
                            StockUpdateChip("Revisar condiciones")
                        }

                        orderListItem.isUpdateStock -> {
                            StockUpdateChip("Stock actualizado")
                        }
                    }
                    Text(
                        text = with(CommonExtensions) { orderListItem.descripcionProd.getValueOrEmpty() },
                        modifier = Modifier.semantics {
                            contentDescription = "Checkout Suggested Cart Section Product Name"
                        },
                        style = subtitle2
                    )
                    Text(
                        text = "Oportunidad Única",
                        modifier = Modifier.semantics {
                            contentDescription = "Checkout Suggested Cart Section Offer Label"
                        },
                        style = body3
                    )
                    // When the name resolves to an empty string, the card shows "Para mi" instead
                    // of a blank line.
                    val customerName = with(CommonExtensions) { orderListItem.nombreCliente.getValueOrEmpty() }
                    Text(
                        text = if (customerName.isEmpty()) "Para mi" else customerName,
                        modifier = Modifier.semantics {
                            contentDescription = "Checkout Suggested Cart Section Customer Name"
                        },
                        style = body3.copy(color = text_light_grey)
                    )

                }
            }

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            // IntrinsicSize.Max sizes the row to its tallest price column. The Divider's
            // fillMaxHeight then matches that height instead of being measured without a bounded
            // height. SpaceAround gives the two prices and the divider equal space around each.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Unit price and line total come from the item and are formatted by
                // getFormattedPrice. The tags become content descriptions on the label and value
                // texts.
                SuggestedCartPrice(
                    label = "Precio unitario:",
                    value = orderListItem.unitPrice.getFormattedPrice(),
                    labelTag = "Checkout Suggested Cart Section Compra Price Label",
                    valueTag = "Checkout Suggested Cart Section Compra Price Value"
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(xxs_stroke_width),
                    color = text_black
                )
                SuggestedCartPrice(
                    label = "Subtotal:",
                    value = orderListItem.importeTotal.getFormattedPrice(),
                    labelTag = "Checkout Suggested Cart Section Valued Price Label",
                    valueTag = "Checkout Suggested Cart Section Valued Price Value"
                )
            }
            Spacer(modifier = Modifier.height(couple_internal_spacing))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The warning box takes all the width left over by the two icons, because
                // weight(1f) is applied after the icons are measured. A long message therefore
                // wraps inside the box instead of pushing the icons off the row.
                Row(
                    modifier = Modifier
                        .shadow(
                            elevation = halff_internal_spacing_2,
                            shape = RoundedCornerShape(xs_corner_radius),
                            spotColor = white
                        )
                        .background(
                            light_gray,
                            RoundedCornerShape(xs_corner_radius)
                        )
                        .padding(
                            horizontal = m_horizontal_spacing,
                            vertical = s_vertical_spacing
                        )
                        .weight(1f)
                ) {
                    Text(
                        modifier = Modifier.padding(start = horizontalSpacingSmall),
                        text = "Si eliminas esta oferta la perderás definitivamente",
                        color = text_gray_black,
                        style = buttonXSmall
                    )
                }
                Icon(
                    painter = painterResource(id = com.oblavan.order.R.drawable.ic_tooltip_right),
                    contentDescription = "TooltipPopup icon",
                    modifier = Modifier.padding(end = half_internal_spacing),
                    tint = light_gray
                )
                // contentDescription is null on the Icon itself, and the semantics modifier below
                // supplies it. A tap calls moveToCart with 0 and two empty lambdas, so the caller
                // gets no item ID from this call and its completion callbacks do nothing here.
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(l_surrounding_spacing)
                        .clickable {
                            moveToCart?.invoke(0, {}, {})
                        }
                        .semantics { contentDescription = "Checkout Suggested Cart Section Delete Icon" },
                    tint = text_black
                )
            }
        }
        // Tooltip shown when the item is unavailable or has stock/condition messages
        if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false ||
            (orderListItem.isExhausted || orderListItem.isUpdateStock || orderListItem.hasGenericObservation) &&
            orderListItem.tooltipMessage.isNotEmpty()
        ) {
            Column(
                modifier = Modifier.padding(vertical = half_internal_spacing)
            ) {
                // Top row that positions the small pointer icon above the dark message box. The
                // spacer before it sets the icon's horizontal offset for each item state.
                Row {
                    // The order of the branches decides the offset. The unavailable bonus product
                    // gets a short fixed gap. An exhausted item gets weight(1f), which pushes the
                    // icon to the right end. Stock updates and generic observations get the same
                    // wider fixed gap.
                    when {
                        orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false -> {
                            Spacer(modifier = Modifier.width(x_couple_internal_spacing))
                        }

                        orderListItem.isExhausted -> {
                            Spacer(modifier = Modifier.weight(1f))
                        }

                        orderListItem.isUpdateStock -> {
                            Spacer(modifier = Modifier.width(quinquagintuple_internal_spacing_2))
                        }

                        // Only hasGenericObservation can reach this branch, because isUpdateStock
                        // is already caught by the branch above. Both branches give the same
                        // width, so the result matches either way.
                        orderListItem.hasGenericObservation || orderListItem.isUpdateStock -> {
                            Spacer(modifier = Modifier.width(quinquagintuple_internal_spacing_2))
                        }

                        else -> {}
                    }
                    Icon(
                        painter = painterResource(id = com.oblavan.order.R.drawable.ic_tooltip),
                        contentDescription = "TooltipPopup icon",
                        modifier = Modifier.padding(end = half_internal_spacing)
                    )
                }
                // Dark rounded box with white text: an info icon followed by the message column.
                Row(
                    modifier = Modifier
                        .background(
                            text_black,
                            RoundedCornerShape(xs_corner_radius)
                        )
                        .padding(
                            horizontal = m_horizontal_spacing,
                            vertical = s_vertical_spacing
                        )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "TooltipPopup icon",
                        modifier = Modifier
                            .width(m_horizontal_spacing)
                            .height(m_vertical_spacing),
                        tint = white
                    )
                    Column {
                        // Always shows the first message. firstOrNull keeps an empty list from
                        // throwing, which matters because an unavailable bonus product reaches
                        // this box even with no messages.
                        Text(
                            text = with(CommonExtensions) { orderListItem.tooltipMessage.firstOrNull().getValueOrEmpty() },
                            modifier = Modifier.padding(start = horizontalSpacingSmall),
                            color = white,
                            style = body3

                        )
                        // Extra bold line shown only for the unavailable bonus case, under the
                        // first message.
                        if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false) {
                            Text(
                                text = "Cambia tu incentivo para no perderlo.",
                                modifier = Modifier.padding(start = horizontalSpacingSmall),
                                color = white,
                                style = subtitle3
                            )
                        }
                        // When expanded, every message after the first is listed with top spacing.
                        // For example, with three messages the collapsed box shows message 1, and
                        // the expanded box shows messages 1, 2 and 3.
                        if (show.value) {
                            orderListItem.tooltipMessage.drop(1).forEach {
                                Text(
                                    text = it,
                                    modifier = Modifier.padding(
                                        start = horizontalSpacingSmall,
                                        top = verticalSpacingMedium
                                    ),
                                    color = white,
                                    style = body3
                                )
                            }
                        }
                        // The toggle link appears only when there is more than one message, since
                        // a single message has nothing hidden. Its text and top padding follow the
                        // current state. Tapping it flips show, and the resulting recomposition
                        // adds or removes the extra messages.
                        if (orderListItem.tooltipMessage.size > 1) {
                            Text(
                                text = if (show.value) "Ocultar detalle" else "Ver Mas detalle",
                                modifier = Modifier
                                    .padding(
                                        start = horizontalSpacingSmall,
                                        top = if (show.value) verticalSpacingMedium else zero_internal_spacing
                                    )
                                    .clickable {
                                        show.value = !show.value
                                    },
                                color = white,
                                style = body3.copy(
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline,
                                )
                            )
                        }
                    }
                }
            }

        }

    }
}


/**
 * Stacks a small label over a larger value. Each text gets its own content description from the
 * tag arguments, so both can be found separately in the semantics tree.
 */
@Composable
fun SuggestedCartPrice(label: String, value: String, labelTag: String, valueTag: String) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.semantics { contentDescription = labelTag },
            style = body3
        )
        Text(
            text = value,
            modifier = Modifier.semantics { contentDescription = valueTag },
            style = body2
        )
    }
}

/**
 * Preview of just the price card, with sample amounts 123.2 and 150.5 run through
 * getFormattedPrice. No OrderListItem or callbacks are needed.
 */
@Composable
@Preview
fun bottom() {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = s_vertical_spacing)
            .background(light_gray4, RoundedCornerShape(smm_corner_radius))
            .padding(monuple_large_internal_spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike the row in the section, this row has no IntrinsicSize.Max height and adds start
        // padding. In this preview, the Divider's height therefore comes from the row's incoming
        // constraints rather than from the price columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = sl_horizontal_spacing),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            SuggestedCartPrice(
                label = "Precio unitario:",
                value = 123.2.getFormattedPrice(),
                labelTag = "Checkout Suggested Cart Section Compra Price Label",
                valueTag = "Checkout Suggested Cart Section Compra Price Value"
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(xxs_stroke_width),
                color = text_black
            )
            SuggestedCartPrice(
                label = "Subtotal:",
                value = 150.5.getFormattedPrice(),
                labelTag = "Checkout Suggested Cart Section Valued Price Label",
                valueTag = "Checkout Suggested Cart Section Valued Price Value"
            )
        }
    }
}
