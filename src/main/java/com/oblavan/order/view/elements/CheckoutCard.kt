/*
 * Renders one order line as a checkout card, with a price row, and picks the layout from flags on
 * the OrderListItem. CheckoutCard either hands suggested-cart-out items to another section or
 * builds a bordered column. That column holds an optional telesales header, the image and texts, a
 * status chip, PricingCard, a quantity stepper or edit/delete icons, an elective-prize footer and
 * a tooltip bubble. The stepper keeps its own text state, keyed on the item's quantity. It sends
 * changes through onIncrement and onDecrement inside a coroutine job that the next tap cancels. A
 * local flag expands extra tooltip messages, and a preview renders a sample item.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingVSmall
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.light_gray3
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.strokeWidthLarge
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.x_couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_corner_radius
import com.oblavan.capabilities.presentation.theme.xss_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds the whole card from orderListItem. Every user action leaves through the nullable
 * callbacks; when one is left null, the matching tap has no effect. onIncrement and onDecrement
 * receive the new count plus two lambdas that copy the stepper text back and forth. The trash
 * icons call onDecrement with a count of 0 and empty lambdas. hasReplacement adds a chip and a
 * tooltip. subtitle and label are read only by the elective-prize footer.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun CheckoutCard(
    orderListItem: OrderListItem,
    onDelete: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onIncrement: ((count: Int, preUpdate: () -> Unit, postUpdate: () -> Unit) -> Unit)? = null,
    onDecrement: ((count: Int, preUpdate: () -> Unit, postUpdate: () -> Unit) -> Unit)? = null,
    hasReplacement: Boolean = false,
    onBonus: (() -> Unit)? = null,
    onOffer: (() -> Unit)? = null,
    onDetail: (() -> Unit)? = null,
    onDetailToggle: ((Int) -> Unit)? = null,
    subtitle: String = "",
    label: String = ""
) {
    // Holds the Job of the last quantity update launched by the stepper, or null before the first
    // tap. A new plus or minus tap cancels it before launching the next one. Cancelling stops the
    // pending callback only if that job has not started running yet, since the callbacks
    // themselves are plain lambdas.
    var isMiniDialogOpened by remember { mutableStateOf<Job?>(null) }
    // Tracks whether the tooltip bubble lists the messages after the first one. It starts false
    // and is flipped by the "Ver Mas detalle" / "Ocultar detalle" link. Because it is remembered
    // without a key, it survives recomposition even when the item's quantity changes.
    var open by remember { mutableStateOf(false) }
    // Holds the count shown in the stepper, as text. It is keyed on orderListItem.cantidad, so a
    // new quantity from the parent rebuilds it; for example, cantidad 3 gives "3", and a null
    // cantidad goes through getValueOrZero first. Stepper taps overwrite it before the callback is
    // launched, so the new number appears at once.
    var quantityValue by remember(orderListItem.cantidad) {
        mutableStateOf(
            CommonExtensions.getValueOrZero(orderListItem.cantidad).toString()
        )
    }
    // Holds a second copy of the count, also rebuilt whenever cantidad changes. The preUpdate
    // lambda copies quantityValue into it and postUpdate copies it back into quantityValue. This
    // lets the callback save the displayed count at one moment and later put that saved value back
    // on screen.
    var inputQuantityText by remember(orderListItem.cantidad) {
        mutableStateOf(
            CommonExtensions.getValueOrZero(orderListItem.cantidad).toString()
        )
    }
    // Suggested-cart-out items skip every layout below and use the other section. That section
    // receives only the item, onDecrement and onDetailToggle, passed positionally after the named
    // item argument. The remaining callbacks, hasReplacement, subtitle and label are not read on
    // this path.
    if (orderListItem.isSuggestedCarInOut()) {
        SuggestedCartCheckoutOUtSection(
            orderListItem = orderListItem, onDecrement, onDetailToggle
        )
    } else {
        // Elective-prize items get a 2 dp border in the selection color. They are also inset at
        // the start, end and top, which leaves room for the gift badge drawn over the top edge at
        // the end of the Box. Every other item gets a zero border and zero inset, so all three
        // values collapse to 0 dp.
        val borderWidth = if (orderListItem.isElectivePrize()) 2.dp else 0.dp
        val supportUiTopSpacing =
            if (orderListItem.isElectivePrize()) m_horizontal_spacing else 0.dp
        val supportUiBackGroundSpacing =
            if (orderListItem.isElectivePrize()) monuple_internal_spacing else 0.dp
        // The Box stacks the card column with the optional round gift badge. This lets the badge
        // overlap the column's top edge instead of taking a row of its own.
        Box {
            // Modifier order matters here. The inset padding comes before the border, so the
            // border is drawn inside the inset. The horizontal padding after the border keeps
            // content off the stroke. The click has indication set to null, so a tap shows no
            // ripple; for telesales products the tap does nothing.
            Column(
                modifier = Modifier
                    .padding(
                        start = supportUiTopSpacing,
                        top = supportUiBackGroundSpacing,
                        end = supportUiTopSpacing
                    )
                    .border(
                        borderWidth,
                        selection_color,
                        RoundedCornerShape(cornerRadiusMedium)
                    )
                    .semantics { testTagsAsResourceId = true }
                    .padding(horizontal = horizontalSpacingLarge)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (!orderListItem.isProductFromTelesales()) onDelete?.invoke()
                    }
            ) {
                // Telesales products open with a thin gray divider and spacing. Only the item
                // flagged isFirstItemFromTelesales also gets the purple "Ventas Especiales"
                // header. A group of telesales lines therefore shows that header once, as long as
                // only its first element carries the flag.
                if (orderListItem.isProductFromTelesales()) {
                    Divider(
                        thickness = internalSpacingVSmall,
                        color = outline_disabled
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingLarge))
                    if (orderListItem.isFirstItemFromTelesales) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = light_purple,
                                    shape = RoundedCornerShape(xss_corner_radius)
                                )
                                .padding(
                                    horizontal = couple_internal_spacing,
                                    vertical = verticalSpacingMedium
                                ),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The header is limited to one line and uses subtitle3 recolored to
                            // black, so it keeps the card's text color whatever color the style
                            // defines.
                            Text(
                                text = "Ventas Especiales",
                                modifier = Modifier.semantics { testTagsAsResourceId = true },
                                maxLines = 1,
                                style = subtitle3.copy(color = text_black)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(verticalSpacingLarge))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // Telesales products show no image. Other items load imageURL through Glide,
                    // with a null URL turned into the getValueOrEmpty fallback. The same mock
                    // drawable is shown while loading and on failure, and the image is fitted
                    // inside a bordered, padded square.
                    if (!orderListItem.isProductFromTelesales()) {
                        GlideImage(
                            model = orderListItem.imageURL.getValueOrEmpty(),
                            contentDescription = "Image",
                            modifier = Modifier
                                .semantics { testTagsAsResourceId = true }
                                .size(duodecuple_internal_spacing)
                                .border(
                                    strokeWidthSmall,
                                    off_white,
                                    RoundedCornerShape(cornerRadiusSmall)
                                )
                                .padding(internalSpacingMedium),
                            failure = placeholder(R.drawable.product_card_mock),
                            loading = placeholder(R.drawable.product_card_mock),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = verticalSpacingMedium)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The CUV text appears only for ordinary items, not for telesales
                            // products, festival offers or final offers. The weighted spacer after
                            // it pushes any status chip to the end of the row. When the CUV text
                            // is skipped, the chip sits at the start of the row instead.
                            if (!orderListItem.isProductFromTelesales() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer) {
                                Text(
                                    text = orderListItem.cuvTexto.getValueOrEmpty(),
                                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                                    color = text_black,
                                    textAlign = TextAlign.Center,
                                    style = body3
                                )
                                Spacer(modifier = Modifier.weight(1f))
                            }
                            // Only the first matching status is shown, in this order of priority.
                            // For example, an item that is both exhausted and stock-updated shows
                            // "Oferta agotada", because isExhausted is checked before
                            // isUpdateStock. hasReplacement gives "Con reemplazo" only when none
                            // of the item flags above it hold, and the offer-by-levels badge comes
                            // last. Comparing remittanceEnabled with false treats null as
                            // available.
                            if (orderListItem.enableDeleteForPDNKitItem) {
                                OfferExhaustedChip("No cumple condici\u00f3n")
                            } else if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false) {
                                OfferExhaustedChip("No Disponible")
                            } else if (orderListItem.isExhausted) {
                                OfferExhaustedChip("Oferta agotada")
                            } else if (orderListItem.hasGenericObservation) {
                                StockUpdateChip("Revisar condiciones")
                            } else if (orderListItem.isUpdateStock) {
                                StockUpdateChip("Stock actualizado")
                            } else if (hasReplacement) {
                                StockUpdateChip("Con reemplazo")
                            } else if (orderListItem.indicadorOfertaCUV == true) {
                                // The offer-by-levels badge is a white-on-black pill built from a
                                // string resource. It appears only when indicadorOfertaCUV is
                                // exactly true, so a null value shows nothing.
                                Text(
                                    text = stringResource(R.string.offer_by_levels),
                                    modifier = Modifier
                                        .background(
                                            color = text_black,
                                            shape = RoundedCornerShape(cornerRadiusXXLarge)
                                        )
                                        .padding(
                                            horizontal = horizontalSpacingMedium,
                                            vertical = verticalSpacingSmall
                                        )
                                        .semantics { testTagsAsResourceId = true },
                                    color = Color.White,
                                    textAlign = TextAlign.Center,
                                    style = buttonXSmall
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(verticalSpacingSmall))
                        // The product description is capped at two lines and cut with an ellipsis,
                        // so long names cannot push the controls below further down.
                        Text(
                            text = orderListItem.descripcionProd.getValueOrEmpty(),
                            modifier = Modifier.semantics { testTagsAsResourceId = true },
                            color = text_black,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = subtitle2
                        )
                        Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                        // Bonus products skip both the label line and the recipient line. After
                        // the chip row, only their description is shown.
                        if (!orderListItem.isBonusesProduct()) {
                            // Items flagged isEsOfertasExclusivas, compared with true so null
                            // counts as not exclusive, show the fixed "Set insuperable" label in
                            // place of the product label.
                            if (orderListItem.isEsOfertasExclusivas == true) {
                                Text(
                                    text = "Set insuperable",
                                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                                    color = text_light_grey,
                                    style = body3
                                )
                            } else {
                                if (!orderListItem.isElectivePrize()) {
                                    // How the label is chosen: suggested-cart products show
                                    // etiquetaProducto in title case. Other items that are not
                                    // festival or final offers show "Venta especial" for
                                    // telesales, or otherwise the title-cased etiquetaProducto.
                                    // Festival and final offers show cuvTexto here, which takes
                                    // the place of the CUV line hidden above. Elective prizes show
                                    // no label at all.
                                    Text(
                                        text = if (orderListItem.isSuggestedCartProduct()) CommonExtensions.toTitleCase(
                                            orderListItem.etiquetaProducto.getValueOrEmpty()
                                        )
                                        else if (!orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer) {
                                            if (orderListItem.isProductFromTelesales()) "Venta especial"
                                            else CommonExtensions.toTitleCase(orderListItem.etiquetaProducto.getValueOrEmpty())
                                        } else orderListItem.cuvTexto,
                                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                                        color = text_light_grey,
                                        style = body3
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(xxs_stroke_width))
                            // Chooses the recipient line. Elective prizes read "Kit de inicio".
                            // Otherwise a null or empty nombreCliente reads "Para mí", and any
                            // other name is shown on one line, cut with an ellipsis.
                            Text(
                                text = if (orderListItem.isElectivePrize()) "Kit de inicio" else if (orderListItem.nombreCliente.isNullOrEmpty()) "Para m\u00ed" else orderListItem.nombreCliente.getValueOrEmpty(),
                                modifier = Modifier.semantics { testTagsAsResourceId = true },
                                color = text_light_grey,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = body3
                            )
                        }
                    }
                }
                // A bonus product whose remittanceEnabled is exactly false loses the price row and
                // every quantity, edit or delete control. It still shows the "No Disponible" chip
                // and the tooltip bubble further down. A null remittanceEnabled counts as enabled,
                // so such items keep their controls.
                if (!(orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false)) {
                    Spacer(modifier = Modifier.height(verticalSpacingLarge))
                    // The price row sits between two large spacers and always shows both unit
                    // price and subtotal.
                    PricingCard(orderListItem)
                    Spacer(modifier = Modifier.height(verticalSpacingLarge))
                    // Three control layouts follow: kits flagged isKitCaminoBrillante, exclusive
                    // offers, and everything else. Comparing with true sends a null kit flag on to
                    // the later checks. When both the kit flag and the exclusive flag are set, the
                    // kit layout wins.
                    if (orderListItem.isKitCaminoBrillante != null && orderListItem.isKitCaminoBrillante == true) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // In all three layouts, a suggested-cart product replaces the
                                // stepper with a shadowed gray warning that removing the offer
                                // loses it for good. A right-pointing tooltip arrow follows the
                                // warning. The weight lets the warning fill the width left over by
                                // the icons.
                                if (orderListItem.isSuggestedCartProduct()) {
                                    Row(
                                        modifier = Modifier
                                            .weight(1f)
                                            .shadow(
                                                halff_internal_spacing_2,
                                                RoundedCornerShape(xs_corner_radius),
                                                spotColor = text_gray_black
                                            )
                                            .background(
                                                color = light_gray,
                                                shape = RoundedCornerShape(xs_corner_radius)
                                            )
                                            .padding(
                                                horizontal = m_horizontal_spacing,
                                                vertical = s_vertical_spacing
                                            )
                                    ) {
                                        Text(
                                            text = "Si eliminas esta oferta la perder\u00e1s definitivamente",
                                            modifier = Modifier.padding(start = horizontalSpacingSmall),
                                            color = text_gray_black,
                                            style = body3
                                        )
                                    }
                                    Icon(
                                        painter = painterResource(com.oblavan.order.R.drawable.ic_tooltip_right),
                                        contentDescription = "TooltipPopup icon",
                                        modifier = Modifier.padding(end = half_internal_spacing),
                                        tint = light_gray
                                    )
                                } else {
                                    // In the kit layout, the stepper has a fixed gray border, plus
                                    // and minus icons faded to 20% alpha, and gray count text.
                                    // Elective prizes get no stepper here.
                                    if (!orderListItem.isElectivePrize()) {
                                        Row(
                                            modifier = Modifier
                                                .border(
                                                    xxs_stroke_width,
                                                    outline_disabled,
                                                    RoundedCornerShape(smm_corner_radius)
                                                )
                                                .padding(vertical = monuple_internal_spacing_2),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The minus icon's enabled state matches its tint: it
                                            // is active only when no blocking flag is set and the
                                            // count is above 1. Telesales products get a spacer of
                                            // the same width in place of each icon, so the count
                                            // stays at the same spot in the bordered row.
                                            if (!orderListItem.isProductFromTelesales()) {
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_minus),
                                                    contentDescription = "Decrease product count",
                                                    modifier = Modifier
                                                        .alpha(0.2f)
                                                        .padding(horizontal = monuple_large_internal_spacing)
                                                        .clickable(
                                                            enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation && quantityValue.toInt() > 1
                                                        ) {}
                                                        .semantics { testTagsAsResourceId = true },
                                                    tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation) {
                                                        if (quantityValue.toInt() > 1) text_black else outline_disabled
                                                    } else outline_disabled
                                                )
                                            } else {
                                                Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                            }
                                            // In this layout the count is always drawn in the
                                            // disabled gray, whatever the item's flags are.
                                            Text(
                                                text = quantityValue,
                                                modifier = Modifier.padding(horizontal = monuple_large_internal_spacing),
                                                color = outline_disabled,
                                                style = buttonMediumStyle
                                            )
                                            // Traced tint of the plus icon: with maxOrderLimit 5,
                                            // a count of 5 turns it gray and a count of 4 leaves
                                            // it black. A null limit never grays it because of the
                                            // count.
                                            if (!orderListItem.isProductFromTelesales()) {
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_add),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .alpha(0.2f)
                                                        .padding(horizontal = monuple_large_internal_spacing)
                                                        .clickable(
                                                            enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation && (orderListItem.maxOrderLimit == null || quantityValue.toInt() < CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit))
                                                        ) {}
                                                        .semantics { testTagsAsResourceId = true },
                                                    tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation) {
                                                        if (orderListItem.maxOrderLimit != null && quantityValue.toInt() >= CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit)) outline_disabled else text_black
                                                    } else outline_disabled
                                                )
                                            } else {
                                                Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                            }
                                        }
                                        Spacer(modifier = Modifier.weight(1f))
                                    }
                                }
                                // Bonus products get a pencil icon that calls onEdit. Every other
                                // item gets a trash icon that calls onDecrement with count 0 and
                                // empty update lambdas. The chosen phrase becomes the icon's
                                // accessibility description through semantics, because
                                // contentDescription is passed as null.
                                val buttonDescription = if (orderListItem.isBonusesProduct()) " Edit Button" else " Delete Button"
                                if (!orderListItem.isProductFromTelesales()) {
                                    Icon(
                                        painter = if (orderListItem.isBonusesProduct()) painterResource(R.drawable.ic_edit) else painterResource(R.drawable.ic_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(l_surrounding_spacing)
                                            .clickable {
                                                if (orderListItem.isBonusesProduct()) onEdit?.invoke()
                                                else onDecrement?.invoke(0, {}, {})
                                            }
                                            .semantics { contentDescription = buttonDescription },
                                        tint = text_black
                                    )
                                }
                            }
                            val iconDescription = if (orderListItem.isBonusesProduct()) " Edit Button" else " Delete Button"
                            if (!orderListItem.isProductFromTelesales()) {
                                Icon(
                                    painter = if (orderListItem.isBonusesProduct()) painterResource(R.drawable.ic_edit) else painterResource(R.drawable.ic_delete),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(l_surrounding_spacing)
                                        .clickable {
                                            if (orderListItem.isBonusesProduct()) onEdit?.invoke()
                                            else onDecrement?.invoke(0, {}, {})
                                        }
                                        .semantics { contentDescription = iconDescription },
                                    tint = text_black
                                )
                            }
                        }
                    } else if (orderListItem.isEsOfertasExclusivas == true) {
                        // Exclusive-offer layout. It mirrors the kit layout with two differences:
                        // the count text is hidden for elective prizes, and non-telesales items
                        // get both a pencil icon and a trash icon.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (orderListItem.isSuggestedCartProduct()) {
                                    Row(
                                        modifier = Modifier
                                            .weight(1f)
                                            .shadow(
                                                halff_internal_spacing_2,
                                                RoundedCornerShape(xs_corner_radius),
                                                spotColor = text_gray_black
                                            )
                                            .background(
                                                color = light_gray,
                                                shape = RoundedCornerShape(xs_corner_radius)
                                            )
                                            .padding(
                                                horizontal = m_horizontal_spacing,
                                                vertical = s_vertical_spacing
                                            )
                                    ) {
                                        Text(
                                            text = "Si eliminas esta oferta la perder\u00e1s definitivamente",
                                            modifier = Modifier.padding(start = horizontalSpacingSmall),
                                            color = text_gray_black,
                                            style = body3
                                        )
                                    }
                                    Icon(
                                        painter = painterResource(com.oblavan.order.R.drawable.ic_tooltip_right),
                                        contentDescription = "TooltipPopup icon",
                                        modifier = Modifier.padding(end = half_internal_spacing),
                                        tint = light_gray
                                    )
                                } else {
                                    // Unlike the other two layouts, this stepper is drawn even for
                                    // elective prizes; only the count text inside it is left out
                                    // for them.
                                    Row(
                                        modifier = Modifier
                                            .border(
                                                xxs_stroke_width,
                                                outline_disabled,
                                                RoundedCornerShape(smm_corner_radius)
                                            )
                                            .padding(vertical = monuple_internal_spacing_2),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        if (!orderListItem.isProductFromTelesales()) {
                                            Icon(
                                                painter = painterResource(R.drawable.ic_minus),
                                                contentDescription = "Decrease product count",
                                                modifier = Modifier
                                                    .alpha(0.2f)
                                                    .padding(horizontal = monuple_large_internal_spacing)
                                                    .clickable(
                                                        enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation && quantityValue.toInt() > 1
                                                    ) {}
                                                    .semantics { testTagsAsResourceId = true },
                                                tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation) {
                                                    if (quantityValue.toInt() > 1) text_black else outline_disabled
                                                } else outline_disabled
                                            )
                                        } else {
                                            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                        }
                                        // Leaving out the count for elective prizes makes the
                                        // bordered row hold only the two icons.
                                        if (!orderListItem.isElectivePrize()) {
                                            Text(
                                                text = quantityValue,
                                                modifier = Modifier.padding(horizontal = monuple_large_internal_spacing),
                                                color = outline_disabled,
                                                style = buttonMediumStyle
                                            )
                                        }
                                        if (!orderListItem.isProductFromTelesales()) {
                                            Icon(
                                                painter = painterResource(R.drawable.ic_add),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .alpha(0.2f)
                                                    .padding(horizontal = monuple_large_internal_spacing)
                                                    .clickable(
                                                        enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation && (orderListItem.maxOrderLimit == null || quantityValue.toInt() < CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit))
                                                    ) {}
                                                    .semantics { testTagsAsResourceId = true },
                                                tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation) {
                                                    if (orderListItem.maxOrderLimit != null && quantityValue.toInt() >= CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit)) outline_disabled else text_black
                                                } else outline_disabled
                                            )
                                        } else {
                                            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                        }
                                    }
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                                val buttonDescription = if (orderListItem.isBonusesProduct()) " Edit Button" else " Delete Button"
                                if (!orderListItem.isProductFromTelesales()) {
                                    // Here the pencil always calls onDetail. The trash icon after
                                    // it calls onEdit for bonus products, or onDecrement with 0
                                    // for every other item. Both icons share one accessibility
                                    // description, chosen from the bonus flag.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_edit),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(l_surrounding_spacing)
                                            .clickable { onDetail?.invoke() }
                                            .semantics { contentDescription = buttonDescription },
                                        tint = text_black
                                    )
                                    Spacer(modifier = Modifier.width(monuple_large_internal_spacing))
                                    // The spacer between the two icons uses the same padding value
                                    // as the stepper icons, so the gap matches the stepper's
                                    // spacing.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(l_surrounding_spacing)
                                            .clickable {
                                                if (orderListItem.isBonusesProduct()) onEdit?.invoke()
                                                else onDecrement?.invoke(0, {}, {})
                                            }
                                            .semantics { contentDescription = buttonDescription },
                                        tint = text_black
                                    )
                                }
                            }
                            val iconDescription = if (orderListItem.isBonusesProduct()) " Edit Button" else " Delete Button"
                            if (!orderListItem.isProductFromTelesales()) {
                                Icon(
                                    painter = if (orderListItem.isBonusesProduct()) painterResource(R.drawable.ic_edit) else painterResource(R.drawable.ic_delete),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(l_surrounding_spacing)
                                        .clickable {
                                            if (orderListItem.isBonusesProduct()) onEdit?.invoke()
                                            else onDecrement?.invoke(0, {}, {})
                                        }
                                        .semantics { contentDescription = iconDescription },
                                    tint = text_black
                                )
                            }
                        }
                    } else {
                        // Default layout. It shows a working stepper whose border, count and icons
                        // turn black only when the item can be edited. Next to it sits the edit or
                        // delete icon; for elective prizes a centered link to change the gift is
                        // shown instead.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (orderListItem.isSuggestedCartProduct()) {
                                Row(
                                    modifier = Modifier
                                        .weight(1f)
                                        .shadow(
                                            halff_internal_spacing_2,
                                            RoundedCornerShape(xs_corner_radius),
                                            spotColor = text_gray_black
                                        )
                                        .background(
                                            color = light_gray,
                                            shape = RoundedCornerShape(xs_corner_radius)
                                        )
                                        .padding(
                                            horizontal = m_horizontal_spacing,
                                            vertical = s_vertical_spacing
                                        )
                                ) {
                                    Text(
                                        text = "Si eliminas esta oferta la perder\u00e1s definitivamente",
                                        modifier = Modifier.padding(start = horizontalSpacingSmall),
                                        color = text_gray_black,
                                        style = body3
                                    )
                                }
                                Icon(
                                    painter = painterResource(com.oblavan.order.R.drawable.ic_tooltip_right),
                                    contentDescription = "TooltipPopup icon",
                                    modifier = Modifier.padding(end = half_internal_spacing),
                                    tint = light_gray
                                )
                            } else {
                                if (!orderListItem.isElectivePrize()) {
                                    // Like the count color below, the border is black only when
                                    // none of these flags is set: exhausted, bonus, telesales,
                                    // festival, final, elective prize or generic observation. Any
                                    // single one of them turns both gray.
                                    Row(
                                        modifier = Modifier
                                            .border(
                                                xxs_stroke_width,
                                                if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isProductFromTelesales() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.isElectivePrize() && !orderListItem.hasGenericObservation) text_black else outline_disabled,
                                                RoundedCornerShape(smm_corner_radius)
                                            )
                                            .padding(vertical = monuple_internal_spacing_2),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        if (!orderListItem.isProductFromTelesales()) {
                                            // The decrease icon is enabled only for editable items
                                            // with a count above 1, so the stepper never goes
                                            // below 1; removal goes through the trash icon
                                            // instead. Example: "3" changes to "2" on the tap, and
                                            // then onDecrement receives 2. quantityValue.toInt()
                                            // requires the text to hold an integer; the click
                                            // paths here store only Int.toString() results.
                                            Icon(
                                                painter = painterResource(R.drawable.ic_minus),
                                                contentDescription = "Decrease product count",
                                                modifier = Modifier
                                                    .padding(horizontal = monuple_large_internal_spacing)
                                                    .clickable(
                                                        enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.isElectivePrize() && !orderListItem.hasGenericObservation && quantityValue.toInt() > 1,
                                                        onClick = {
                                                            // Restart the pending update so only the latest count is sent
                                                            isMiniDialogOpened?.cancel()
                                                            val updatedQuantity = quantityValue.toInt() - 1
                                                            quantityValue = updatedQuantity.toString()
                                                            isMiniDialogOpened = CoroutineScope(Dispatchers.Main).launch {
                                                                // The launched job calls onDecrement on the main
                                                                // dispatcher with the new count. The first lambda
                                                                // saves the currently shown text into
                                                                // inputQuantityText, and the second writes that
                                                                // saved text back to quantityValue. The caller
                                                                // decides when to save the value and when to put it
                                                                // back.
                                                                onDecrement?.invoke(
                                                                    updatedQuantity,
                                                                    { inputQuantityText = quantityValue },
                                                                    { quantityValue = inputQuantityText }
                                                                )
                                                            }
                                                        }
                                                    )
                                                    .semantics { testTagsAsResourceId = true },
                                                tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.hasGenericObservation) {
                                                    if (quantityValue.toInt() > 1) text_black else outline_disabled
                                                } else outline_disabled
                                            )
                                        } else {
                                            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                        }
                                        // The count text follows the same color rule as the
                                        // border, so the whole stepper reads as active or grayed
                                        // together.
                                        Text(
                                            text = quantityValue,
                                            modifier = Modifier.padding(horizontal = monuple_large_internal_spacing),
                                            color = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isProductFromTelesales() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.isElectivePrize() && !orderListItem.hasGenericObservation) text_black else outline_disabled,
                                            style = buttonMediumStyle
                                        )
                                        if (!orderListItem.isProductFromTelesales()) {
                                            // The increase icon is enabled for editable items
                                            // while maxOrderLimit is null or the count is below
                                            // it. Example with a limit of 5: a tap at "4" shows
                                            // "5" and calls onIncrement with 5. On that
                                            // recomposition, the icon becomes disabled and gray.
                                            Icon(
                                                painter = painterResource(R.drawable.ic_add),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(horizontal = monuple_large_internal_spacing)
                                                    .clickable(
                                                        enabled = !orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.isElectivePrize() && !orderListItem.hasGenericObservation && (orderListItem.maxOrderLimit == null || quantityValue.toInt() < CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit)),
                                                        onClick = {
                                                            // Restart the pending update so only the latest count is sent
                                                            isMiniDialogOpened?.cancel()
                                                            val updatedQuantity = quantityValue.toInt() + 1
                                                            quantityValue = updatedQuantity.toString()
                                                            isMiniDialogOpened = CoroutineScope(Dispatchers.Main).launch {
                                                                // The increase path sends onIncrement the raised
                                                                // count, together with the same pair of copy lambdas
                                                                // the decrease path uses.
                                                                onIncrement?.invoke(
                                                                    updatedQuantity,
                                                                    { inputQuantityText = quantityValue },
                                                                    { quantityValue = inputQuantityText }
                                                                )
                                                            }
                                                        }
                                                    )
                                                    .semantics { testTagsAsResourceId = true },
                                                tint = if (!orderListItem.isExhausted && !orderListItem.isBonusesProduct() && !orderListItem.isFestivalOffer() && !orderListItem.isFinalOffer && !orderListItem.isElectivePrize() && !orderListItem.hasGenericObservation) {
                                                    if (orderListItem.maxOrderLimit != null && quantityValue.toInt() >= CommonExtensions.getValueOrZero(orderListItem.maxOrderLimit)) outline_disabled else text_black
                                                } else outline_disabled
                                            )
                                        } else {
                                            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
                                        }
                                    }
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                            // The description is computed before the icon so it can be captured by
                            // the semantics block. Telesales products get neither an icon nor the
                            // link below.
                            val buttonDescription = if (orderListItem.isBonusesProduct()) " Edit Button" else " Delete Button"
                            if (!orderListItem.isProductFromTelesales()) {
                                // Non-elective items get the pencil icon, which calls onEdit, or
                                // the trash icon, which calls onDecrement with 0. Elective prizes
                                // instead get a full-width row with a centered, underlined link
                                // that calls onBonus.
                                if (!orderListItem.isElectivePrize()) {
                                    Icon(
                                        painter = if (orderListItem.isBonusesProduct()) painterResource(R.drawable.ic_edit) else painterResource(R.drawable.ic_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(l_surrounding_spacing)
                                            .clickable {
                                                if (orderListItem.isBonusesProduct()) onEdit?.invoke()
                                                else onDecrement?.invoke(0, {}, {})
                                            }
                                            .semantics { contentDescription = buttonDescription },
                                        tint = text_black
                                    )
                                } else {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = "Cambia o elige tu favorito",
                                            modifier = Modifier.clickable { onBonus?.invoke() },
                                            style = buttonMediumUnderlineStyle.copy(color = primary)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Footer for elective prizes. The bold subtitle is followed by the plain label
                // inside one annotated string, so both sit in a single Text. With
                // enableDeleteForPDNKitItem unset, the footer is a full-width light-gray band.
                // With it set, the error-colored branch below is used.
                if (orderListItem.isElectivePrize()) {
                    Spacer(modifier = Modifier.height(monuple_internal_spacing))
                    if (!orderListItem.enableDeleteForPDNKitItem) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(strokeWidthLarge))
                                .background(light_gray3)
                                .padding(
                                    horizontal = monuple_internal_spacing,
                                    vertical = halff_internal_spacing_2
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(subtitle)
                                    }
                                    append(label)
                                },
                                style = body3.copy(color = text_black)
                            )
                        }
                    } else {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The error-colored band takes 85% of the row's width. That leaves
                            // room for the spacer and trash icon after it on the same line.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(0.85f)
                                    .clip(RoundedCornerShape(strokeWidthLarge))
                                    .background(error_light)
                                    .padding(
                                        horizontal = monuple_internal_spacing,
                                        vertical = halff_internal_spacing_2
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(subtitle)
                                        }
                                        append(label)
                                    },
                                    style = body3.copy(color = text_black)
                                )
                            }
                            Spacer(modifier = Modifier.width(couple_internal_spacing))
                            // This trash icon removes the kit line through onDecrement with 0,
                            // whether or not the item is a bonus product.
                            Icon(
                                painter = painterResource(R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(l_surrounding_spacing)
                                    .clickable { onDecrement?.invoke(0, {}, {}) }
                                    .semantics { testTagsAsResourceId = true },
                                tint = text_black
                            )
                        }
                    }
                }
                // The tooltip bubble appears when any of these holds: a bonus product with
                // remittanceEnabled false; an exhausted, stock-updated or generic-observation item
                // with at least one tooltip message; an item with a replacement; or an elective
                // prize flagged for deletion. Example: isUpdateStock with an empty message list
                // shows no bubble, but adding hasReplacement shows it. && binds tighter than ||,
                // so the first pair is one condition.
                if ((orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false || ((orderListItem.isExhausted || orderListItem.isUpdateStock || orderListItem.hasGenericObservation) && orderListItem.tooltipMessage.isNotEmpty()) || hasReplacement || (orderListItem.isElectivePrize() && orderListItem.enableDeleteForPDNKitItem))
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = half_internal_spacing)
                    ) {
                        // The leading spacer sets where the pointer icon sits along the bubble's
                        // top edge. The first matching flag picks the gap: a weighted spacer
                        // pushes the pointer to the right end, and a fixed width keeps it at that
                        // distance from the start. With none of them matching, the pointer sits at
                        // the start.
                        Row {
                            if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false) {
                                Spacer(modifier = Modifier.width(x_couple_internal_spacing))
                            } else if (orderListItem.isExhausted) {
                                Spacer(modifier = Modifier.weight(1f))
                            } else if (orderListItem.enableDeleteForPDNKitItem) {
                                Spacer(modifier = Modifier.weight(1f))
                            } else if (orderListItem.isUpdateStock) {
                                Spacer(modifier = Modifier.width(quinquagintuple_internal_spacing_2))
                            } else if (orderListItem.hasGenericObservation || orderListItem.isUpdateStock) {
                                Spacer(modifier = Modifier.width(quinquagintuple_internal_spacing_2))
                            } else if (hasReplacement) {
                                Spacer(modifier = Modifier.width(x_couple_internal_spacing))
                            }
                            // The pointer icon keeps its drawable's own colors because no tint is
                            // given, unlike the white info icon inside the bubble.
                            Icon(
                                painter = painterResource(com.oblavan.order.R.drawable.ic_tooltip),
                                contentDescription = "TooltipPopup icon",
                                modifier = Modifier.padding(end = half_internal_spacing)
                            )
                            // When deletion is enabled for the kit, a trailing 14 dp spacer pulls
                            // the right-aligned pointer in from the card's edge.
                            if (orderListItem.enableDeleteForPDNKitItem) {
                                Spacer(modifier = Modifier.width(14.dp))
                            }
                        }
                        // The bubble is a dark rounded box with a white info icon, followed by a
                        // column of white texts.
                        Row(
                            modifier = Modifier
                                .background(
                                    color = text_black,
                                    shape = RoundedCornerShape(xs_corner_radius)
                                )
                                .padding(
                                    horizontal = m_horizontal_spacing,
                                    vertical = s_vertical_spacing
                                )
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "TooltipPopup icon",
                                modifier = Modifier
                                    .width(m_horizontal_spacing)
                                    .height(m_vertical_spacing),
                                tint = white
                            )
                            Column {
                                // Main text, in order of priority: the unavailable-bonus notice;
                                // then "Te enviaremos " plus the product description when there is
                                // a replacement; otherwise the first tooltip message. An empty
                                // list gives null, which getValueOrEmpty turns into its fallback.
                                // Example: an exhausted item with messages ["A", "B"] shows "A"
                                // here.
                                val tooltipText =
                                    if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false
                                    ) "\u00a1Esta opci\u00f3n ya no est\u00e1 disponible!"
                                    else if (hasReplacement) "Te enviaremos " + orderListItem.descripcionProd.getValueOrEmpty()
                                    else orderListItem.tooltipMessage.firstOrNull()
                                Text(
                                    text = tooltipText.getValueOrEmpty(),
                                    modifier = Modifier.padding(start = horizontalSpacingSmall),
                                    color = white,
                                    style = body3
                                )
                                // Unavailable bonuses get a second line, in the subtitle style,
                                // asking the user to change the incentive so it is not lost.
                                if (orderListItem.isBonusesProduct() && orderListItem.remittanceEnabled == false) {
                                    Text(
                                        text = "Cambia tu incentivo para no perderlo.",
                                        modifier = Modifier.padding(start = horizontalSpacingSmall),
                                        color = white,
                                        style = subtitle3
                                    )
                                }
                                // Bubbles for items with a replacement add an underlined "Ver
                                // detalle" link that calls onOffer.
                                if (hasReplacement) {
                                    Text(
                                        text = "Ver detalle",
                                        modifier = Modifier
                                            .padding(start = horizontalSpacingSmall)
                                            .clickable { onOffer?.invoke() },
                                        color = white,
                                        style = body3.copy(
                                            fontWeight = FontWeight.Bold,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )
                                }
                                // When expanded, the messages after index 0 follow, each with top
                                // spacing. With ["A", "B", "C"], the open bubble adds "B" and "C"
                                // below the main text.
                                if (open) {
                                    orderListItem.tooltipMessage.forEachIndexed { index, message ->
                                        // The first message is already shown above
                                        if (index != 0) {
                                            Text(
                                                text = message,
                                                modifier = Modifier.padding(
                                                    start = horizontalSpacingSmall,
                                                    top = verticalSpacingMedium
                                                ),
                                                color = white,
                                                style = body3
                                            )
                                        }
                                    }
                                }
                                // The toggle appears only when there are two or more messages. Its
                                // label and top padding switch with open, and a tap flips open,
                                // which redraws the bubble with or without the extra messages.
                                if (orderListItem.tooltipMessage.size > 1) {
                                    Text(
                                        text = if (open) "Ocultar detalle" else "Ver Mas detalle",
                                        modifier = Modifier
                                            .padding(
                                                start = horizontalSpacingSmall,
                                                top = if (open) verticalSpacingMedium else zero_internal_spacing
                                            )
                                            .clickable { open = !open },
                                        color = white,
                                        style = body3.copy(
                                            fontWeight = FontWeight.Bold,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(verticalSpacingLarge))
            }
            // Elective prizes get a 42 dp circular gift badge, centered at the top of the Box. Its
            // top padding matches the column's top inset, and the -20 dp offset then lifts it: 20
            // dp of the badge sit above the bordered column and 22 dp overlap it. An offset moves
            // only where the badge is drawn, so the Box does not grow to fit the raised part.
            if (orderListItem.isElectivePrize()) {
                Box(
                    modifier = Modifier
                        .padding(top = supportUiBackGroundSpacing)
                        .align(Alignment.TopCenter)
                        .offset(y = (-20).dp)
                        .size(42.dp)
                        .background(
                            color = selection_color,
                            shape = CircleShape
                        )
                ) {
                    // The gift image fills the circle with 8 dp of padding on each side, leaving
                    // 26 dp of the 42 dp badge for the drawing.
                    Image(
                        painter = painterResource(R.drawable.wrap_gift),
                        contentDescription = "Gift card",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Shows the price row: two centered columns of equal weight for the unit price and the subtotal,
 * with a thin vertical rule between them. Both amounts go through getFormattedPrice, from
 * unitPrice and importeTotal, and each text is capped at two lines.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PricingCard(
    orderListItem: OrderListItem
) {
    // SpaceEvenly spreads any width the weighted columns leave unused; with both columns weighted,
    // that width is mostly taken by the two halves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = monuple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Precio unitario",
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = body3.copy(color = text_black)
            )
            Text(
                text = getFormattedPrice(orderListItem.unitPrice),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = body2.copy(color = text_black)
            )
        }
        // The Divider gets an explicit height and the small stroke width, so it is drawn as a
        // short vertical rule between the two columns.
        Divider(
            modifier = Modifier
                .height(xml_vertical_spacing)
                .width(strokeWidthSmall),
            color = off_white
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Subtotal",
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = body3.copy(color = text_black)
            )
            Text(
                text = getFormattedPrice(orderListItem.importeTotal),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = body2.copy(color = text_black)
            )
        }
    }
}

/**
 * Preview for the design tool. It builds a sample item with a quantity of 1, a unit price of
 * 100.0, isUpdateStock set and a single tooltip message, and leaves every callback null so taps do
 * nothing.
 */
@Preview
@Composable
fun PreviewCheckoutCard() {
    // Unless this item takes the suggested-cart-out path, isUpdateStock with a non-empty message
    // list makes the tooltip bubble appear. With only one message, the expand toggle stays hidden.
    CheckoutCard(
        orderListItem = OrderListItem(
            cuv = "123456",
            cuvTexto = "123456",
            descripcionProd = "Product Description",
            cantidad = 1,
            unitPrice = 100.0,
            nombreCliente = "Client Name",
            tipoOferta = "Product Label",
            isUpdateStock = true,
            tooltipMessage = mutableListOf(
                "Tooltip Message"
            ),
            clienteID = 10
        ),
        hasReplacement = false
    )
}
