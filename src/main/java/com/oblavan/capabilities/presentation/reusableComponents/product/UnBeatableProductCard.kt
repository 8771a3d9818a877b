/*
 * Renders a fixed-width card for a special-offer product: an image with a discount badge, the
 * brand, a description, two prices and a choose button. The composable first works out whether
 * card taps are allowed, by comparing product.codigoNivel with the caller's nivel. It also works
 * out a rounded discount percentage from precioValorizado and precioCatalogo. It then emits one of
 * two nearly identical layouts chosen by bordered, which differ only in the outer border, clip and
 * background. Tapping the card calls onCardClick only when taps are allowed. Tapping the choose
 * button reads quantityState at that moment and hands the quantity, an empty option list and a
 * reset callback to onAddToCartClick; a product whose FlagSeleccionado is 1 shows an 'Elegido'
 * button with an empty click handler instead.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.xl13_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty

import kotlin.math.roundToInt

/**
 * nivel is compared against product.codigoNivel to decide whether card taps do anything.
 * quantityState defaults to a state seeded from product.pedidoDetalle?.cantidad, passed through
 * CommonExtensions.getValueOrZero and turned into text. showChangeLabel only switches the choose
 * button's label. The Glide opt-in is needed because GlideImage is marked as an experimental API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UnBeatableProductCard(
    product: SpecialOfferedProduct,
    nivel: Int,
    bordered: Boolean,
    onCardClick: (SpecialOfferedProduct, Int) -> (Unit),
    onAddToCartClick: (Int, List<ProductCUVOpcion>, () -> Unit) -> (Unit),
    quantityState: MutableState<String> = mutableStateOf(
        CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad).toString()
    ),
    showChangeLabel: Boolean = false,
) {
    // Remembered across recompositions. Its only write in this composable is the completion
    // callback handed to onAddToCartClick, which replaces it with a fresh Tono().
    val tono = remember {
        mutableStateOf(Tono())
    }

    // Recomputed on every recomposition, so it always reflects the current product and nivel.
    var isEnable: Boolean = true

    // A level code above the caller's level disables card taps: codigoNivel 3 with nivel 2 gives
    // false, while 2 with nivel 2 stays true. A null code never disables the card. The choose
    // button does not check this flag.
    if (product.codigoNivel != null && product.codigoNivel.toInt() > nivel)
        isEnable = false

    // Despite its name, truncatedPrice holds the catalog price, the one shown under 'Para tí:'.
    // price holds the valued price shown after 'Cliente :'.
    val truncatedPrice = product.precioCatalogo.toFloat()
    val price = product.precioValorizado.toFloat()

    // Discount percentage; stays 0 when rounding fails (e.g. NaN)
    val discount = if (truncatedPrice !=0f && price !=0f) {
        // Percentage saved relative to the valued price. precioValorizado 50 and precioCatalogo 35
        // give (50 - 35) / 50 * 100 = 30. A catalog price above the valued one gives a negative
        // value: 40 against 50 gives (40 - 50) / 40 * 100 = -25.
        try {
            (((price - truncatedPrice) / price) * 100).roundToInt()
        } catch (e: Exception) {
            0
        }
    } else {
        // If either price is exactly zero, the division is skipped and the badge shows 0.
        0
    }

    // The text keeps a space before the percent sign, so 30 renders as "30 %".
    val discountText = "$discount %"

    // Both branches render the same content. bordered draws a thin off_white stroke with
    // s_corner_radius corners. The other branch clips to monuple_internal_spacing corners on a
    // white background, with no stroke.
    if (bordered) {
        // Padding comes before the border, so the stroke sits inside the outer margin. indication
        // = null suppresses the press ripple. The remembered interaction source keeps the same
        // instance across recompositions.
        Box(
            modifier = Modifier
                .padding(half_internal_spacing)
                .width(quattuorvigintuplee_internal_spacing_2)
                .wrapContentHeight()
                .border(
                    border = BorderStroke(
                        xxs_stroke_width,
                        off_white
                    ),
                    shape = RoundedCornerShape(s_corner_radius)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (isEnable) {
                            // This card always passes 0 as the second argument.
                            onCardClick(product, 0)
                        }
                    }
                )
                .semantics { }
        ) {
            // Padding by strokeWidthMedium keeps the content off the stroke. spacedBy only affects
            // this column's single child, the inner column below.
            Column(
                modifier = Modifier.padding(strokeWidthMedium),
                verticalArrangement = Arrangement.spacedBy(strokeWidthMedium)
            ) {
                // The inner column stacks the sections from the top. The gaps between sections
                // come from the explicit spacers rather than from arrangement spacing.
                Column(
                    modifier = Modifier
                        .padding(monuple_internal_spacing)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {

                    // Box layers its children, so the discount badge row is drawn over the image
                    // rather than below it.
                    Box(

                    ) {
                        // Loading and failure both show the bundled product_card_mock drawable, so
                        // a null or broken address still fills the fixed image height. The content
                        // description is built from the image address string itself.
                        GlideImage(
                            model = product.fotoProductoSmall,
                            contentDescription = "${product.fotoProductoSmall} Image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xl13_vertical_spacing)
                                .padding(
                                    top = s_vertical_spacing_2,
                                    bottom = xs_vertical_spacing,
                                ),
                            contentScale = ContentScale.Fit,
                            loading = placeholder(R.drawable.product_card_mock),
                            failure = placeholder(R.drawable.product_card_mock)
                        )
                        // The full-width row with End arrangement pushes the badge into the
                        // image's top-right corner.
                        Row( modifier = Modifier.fillMaxWidth() , horizontalArrangement = Arrangement.End ) {
                            // A black pill with XXLarge rounded corners holds the white discount
                            // text. Its size follows the text plus the horizontal and vertical
                            // padding.
                            Row(
                                modifier = Modifier
                                    .background(
                                        color = text_black,
                                        shape = RoundedCornerShape(cornerRadiusXXLarge),
                                    )
                                    .padding(
                                        horizontal = horizontalSpacingMedium,
                                        vertical = verticalSpacingSmall,
                                    )
                                    .semantics { },
                                horizontalArrangement = Arrangement.End,
                            ) {
                                // Matching spacers on both sides of the text widen the pill
                                // evenly.
                                Spacer(modifier = Modifier.width(xxs_vertical_spacing))
                                Text(
                                    text = discountText,
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = buttonXSmall
                                )
                                Spacer(modifier = Modifier.width(xxs_vertical_spacing))
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(s_vertical_spacing))
                    // The brand line shows descripcionMarca after CommonUtils.getBrandName,
                    // limited to two lines.
                    Text(
                        text = CommonUtils.getBrandName(product.descripcionMarca) ,
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = inputLabelStyle
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    Text(
                        text = if (product.descripcion != null && product.descripcion != "") {
                            product.descripcion.getValueOrEmpty()
                        } else {
                            if (product.DescripcionCortaCUV != null) product.DescripcionCortaCUV.getValueOrEmpty() else product.DescripcionCUV.getValueOrEmpty()
                        },
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .height(quinquagintuple_internal_spacing)
                            .semantics { },
                        color = text_black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = subtitle1
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    // The valued price, formatted by getFormattedPrice and shown in light grey as
                    // the reference price.
                    Text(
                        text = "Cliente : ${getFormattedPrice(product.precioValorizado)}",
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_light_grey,
                        maxLines = 2,
                        style = body3
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))

                    // A label for the price line that follows, which shows the catalog price.
                    Text(
                        text = "Para tí:",
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = buttonXSmall
                    )
                    // The catalog price, the amount the discount badge is measured against.
                    // toString() is applied to getFormattedPrice's result before it is shown.
                    Text(
                        text = getFormattedPrice(product.precioCatalogo).toString(),
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = subtitle1
                    )
                    // The two spacers stack, so the gap is halff_internal_spacing_2 plus
                    // xxs_vertical_spacing.
                    Spacer(modifier = Modifier.height(halff_internal_spacing_2))
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    // Only a FlagSeleccionado of exactly 1 shows the chosen state. Any other
                    // value, including 0 or null, shows the choose button.
                    if (product.FlagSeleccionado == 1) {
                        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
                        // A display-only confirmation: its click handler is empty, so it never
                        // reaches onAddToCartClick.
                        AppButtonWithIcon(
                            modifier = Modifier
                                .semantics { }
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .padding(bottom = half_internal_spacing),
                            buttonTitle = "Elegido",
                            iconRes = R.drawable.ic_check_circle,
                            isPrimary = true,
                            startColor = light_green,
                            customColor = text_success_green,
                            state = remember {
                                // Remembered as true and never changed here, so the button keeps
                                // the same state for the life of this slot.
                                mutableStateOf(true)
                            },
                            onClickListener = { }
                        )
                        Spacer(modifier = Modifier.height(half_internal_spacing_2))
                    } else {
                        // This spacer, and the one after the button, match the chosen branch, so
                        // both states take the same vertical space.
                        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
                        // The label is 'Elegir' or 'Cambiar elección' depending only on
                        // showChangeLabel; the action is the same either way.
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics { },
                            text = if (showChangeLabel) "Cambiar elección" else "Elegir",
                            onClick = remember(onAddToCartClick, quantityState) {
                                {
                                    // The click lambda is remembered, keyed on onAddToCartClick
                                    // and quantityState, and rebuilt when either changes.
                                    // quantityState.value is read at click time: "3" sends 3,
                                    // while "" or "abc" fail toIntOrNull and send 0. This card
                                    // always passes an empty list of CUV options.
                                    onAddToCartClick(
                                        quantityState.value.toIntOrNull() ?: 0,
                                        emptyList()
                                    ) {
                                        // The trailing lambda is the completion callback given to
                                        // the caller. When the caller invokes it, tono is reset to
                                        // a fresh Tono().
                                        tono.value = Tono()
                                    }
                                }
                            },
                            containerColor = primary
                        )
                        Spacer(modifier = Modifier.height(half_internal_spacing_2))
                    }


                }

            }

        }
    }
    else{
        // The unbordered variant. clip comes before background, so the white fill follows the
        // rounded corners. The content inside mirrors the bordered branch line for line.
        Box(
            modifier = Modifier
                .padding(half_internal_spacing)
                .width(quattuorvigintuplee_internal_spacing_2)
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(monuple_internal_spacing))
                .background(color = white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (isEnable) {
                            // The same level gate and fixed 0 argument as the bordered card.
                            onCardClick(product, 0)
                        }
                    }
                )
                .semantics { }
        ) {
            Column(
                modifier = Modifier.padding(strokeWidthMedium),
                verticalArrangement = Arrangement.spacedBy(strokeWidthMedium)
            ) {
                Column(
                    modifier = Modifier
                        .padding(monuple_internal_spacing)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {

                    Box(

                    ) {
                        // The same image, placeholder and fixed height as the bordered branch.
                        GlideImage(
                            model = product.fotoProductoSmall,
                            contentDescription = "${product.fotoProductoSmall} Image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xl13_vertical_spacing)
                                .padding(
                                    top = s_vertical_spacing_2,
                                    bottom = xs_vertical_spacing,
                                ),
                            contentScale = ContentScale.Fit,
                            loading = placeholder(R.drawable.product_card_mock),
                            failure = placeholder(R.drawable.product_card_mock)
                        )
                        // The discount badge is overlaid at the top-right of the image, exactly as
                        // in the bordered branch.
                        Row( modifier = Modifier.fillMaxWidth() , horizontalArrangement = Arrangement.End ) {
                            Row(
                                modifier = Modifier
                                    .background(
                                        color = text_black,
                                        shape = RoundedCornerShape(cornerRadiusXXLarge),
                                    )
                                    .padding(
                                        horizontal = horizontalSpacingMedium,
                                        vertical = verticalSpacingSmall,
                                    )
                                    .semantics { },
                                horizontalArrangement = Arrangement.End,
                            ) {
                                Spacer(modifier = Modifier.width(xxs_vertical_spacing))
                                Text(
                                    text = discountText,
                                    color = white,
                                    textAlign = TextAlign.Center,
                                    style = buttonXSmall
                                )
                                Spacer(modifier = Modifier.width(xxs_vertical_spacing))
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(s_vertical_spacing))
                    Text(
                        text = CommonUtils.getBrandName(product.descripcionMarca) ,
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = inputLabelStyle
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    // The same description fallback order as the bordered branch: descripcion,
                    // then DescripcionCortaCUV, then DescripcionCUV.
                    Text(
                        text = if (product.descripcion != null && product.descripcion != "") {
                            product.descripcion.getValueOrEmpty()
                        } else {
                            if (product.DescripcionCortaCUV != null) product.DescripcionCortaCUV.getValueOrEmpty() else product.DescripcionCUV.getValueOrEmpty()
                        },
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .height(quinquagintuple_internal_spacing)
                            .semantics { },
                        color = text_black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = subtitle1
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    Text(
                        text =  "Cliente : ${getFormattedPrice(product.precioValorizado)}",
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_light_grey,
                        maxLines = 2,
                        style = body3
                    )
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))

                    Text(
                        text = "Para tí:",
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = buttonXSmall
                    )
                    Text(
                        text = getFormattedPrice(product.precioCatalogo).toString(),
                        modifier = Modifier
                            .padding(
                                start = half_internal_spacing,
                                end = half_internal_spacing
                            )
                            .semantics { },
                        color = text_black,
                        maxLines = 2,
                        style = subtitle1
                    )
                    Spacer(modifier = Modifier.height(halff_internal_spacing_2))
                    Spacer(modifier = Modifier.height(xxs_vertical_spacing))
                    // The same selection check. The remembered states below sit in separate
                    // composition slots from the bordered branch's.
                    if (product.FlagSeleccionado == 1) {
                        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
                        AppButtonWithIcon(
                            modifier = Modifier
                                .semantics { }
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .padding(bottom = half_internal_spacing),
                            buttonTitle = "Elegido",
                            iconRes = R.drawable.ic_check_circle,
                            isPrimary = true,
                            startColor = light_green,
                            customColor = text_success_green,
                            state = remember {
                                mutableStateOf(true)
                            },
                            onClickListener = { }
                        )
                        Spacer(modifier = Modifier.height(half_internal_spacing_2))
                    } else {
                        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
                        // The same label switch and add-to-cart behaviour as the bordered branch.
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics { },
                            text = if (showChangeLabel) "Cambiar elección" else "Elegir",
                            onClick = remember(onAddToCartClick, quantityState) {
                                {
                                    // The same click-time quantity parse, empty option list and
                                    // tono reset as the bordered branch.
                                    onAddToCartClick(
                                        quantityState.value.toIntOrNull() ?: 0,
                                        emptyList()
                                    ) {
                                        tono.value = Tono()
                                    }
                                }
                            },
                            containerColor = primary
                        )
                        Spacer(modifier = Modifier.height(half_internal_spacing_2))
                    }
                }
            }
        }

    }
}
