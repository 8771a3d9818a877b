/*
 * Renders one product on the checkout screen as a card, plus a small centred title-and-amount
 * pair. CheckoutProductCard takes its labels from OrderScreenDataModel and its price, stock and
 * strategy fields from Product. When selectedProductTone holds a tone, that tone can replace the
 * image, the title and the price. The card keeps its own quantity counter and passes it to
 * onAddProduct along with the product, while taps on the card or on the choose-option button go to
 * onCardClick. A when chain picks the bottom action, and a message block appears whenever the
 * screen state carries a message, reporting the product's cuv through onPopUpShowed.
 */
package com.oblavan.order.view.elements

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.line_height_description
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium_2
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.light_gray2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.models.OrderScreenDataModel

/**
 * selectedProductTone is only read here, so the caller owns the chosen tone and this card
 * recomposes when it changes. The remembered defaults for isExpanded, isLoading and
 * interactionSource belong to this call site. The passed interactionSource reaches only the
 * counter, not the card's own clickable, which remembers a separate source.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CheckoutProductCard(
    state: OrderScreenDataModel,
    product: Product,
    selectedProductTone: MutableState<Tono?>,
    onAddProduct: ((Product, Int, () -> Unit) -> Unit)? = null,
    onRemoveProduct: ((Product, Int, () -> Unit) -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    isExpanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    isLoading: MutableState<Boolean> = remember { mutableStateOf(false) },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onKeyboardAction: (KeyboardActionScope.() -> Unit)? = null,
    onPopUpShowed: (String) -> Unit
) {
    val productState = remember { mutableStateOf(product) }
    val isSelected = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Tono?>(null) }
    // Local counter that starts at 1, survives recomposition and is changed only by the counter's
    // increase and decrease lambdas, one step at a time. Whatever value it holds when the add
    // button is pressed is what onAddProduct receives.
    var quantity by remember { mutableIntStateOf(1) }

    // Exact, case-sensitive match on the personalisation type. It decides whether the strategy
    // line shows, which price is struck through and whether the discount label can appear.
    val isCAT = product.tipoPersonalizacion == "CAT"
    // Turns descuento into a whole percentage by truncation. For example, 0.25 gives 25 and 0.129
    // gives 12, while anything under 0.01 gives 0, which hides both discount labels.
    val discountPercentage = (100 * product.descuento).toInt()
    // Black only when getValueOrFalse reports stock as true; otherwise light grey. This colour is
    // applied to the strategy line and the includes-discount label only, so the title and prices
    // stay black either way.
    val textColor = if (CommonExtensions.getValueOrFalse(product.stock)) text_black else text_light_grey

    // Padding comes before background, so the padding acts as an outer margin around the white
    // rounded card. The click has no indication, so tapping the card shows no ripple before
    // onCardClick runs, and nothing happens when onCardClick is null.
    Column(
        modifier = Modifier
            .padding(horizontalSpacingLarge, horizontalSpacingLarge)
            .background(white, shape = RoundedCornerShape(horizontalSpacingMedium))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onCardClick?.invoke() }
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        Row(
            modifier = Modifier.padding(
                start = horizontalSpacingLarge,
                end = horizontalSpacingLarge
            )
        ) {
            // Emptiness is tested on the tone's imagen field, but the URL actually loaded is
            // imagenPapi. Without a usable tone, the product's small photo is used instead. The
            // loading and failure states both show the same mock drawable.
            GlideImage(
                model = if (!selectedProductTone.value?.imagen.isNullOrEmpty()) selectedProductTone.value?.imagenPapi else product.fotoProductoSmall,
                contentDescription = "Image",
                modifier = Modifier
                    .size(duodecuple_internal_spacing)
                    .border(
                        width = strokeWidthSmall,
                        color = off_white,
                        shape = RoundedCornerShape(cornerRadiusSmall)
                    )
                    .padding(internalSpacingMedium),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(start = verticalSpacingMedium)
            ) {
                // Shown only for CAT products. The discount suffix is added only when the
                // percentage is non-zero: a strategy description D with 25 and label L reads "D
                // 25% L". The line is clipped to one row with an ellipsis.
                if (isCAT) Text(
                    text = product.descripcionEstrategia + if (discountPercentage != 0)
                        " $discountPercentage% ${state.discountTextLabel}" else "",
                    modifier = Modifier.semantics { },
                    color = textColor,
                    maxLines = 1,
                    style = buttonXSmall,
                    overflow = TextOverflow.Ellipsis
                )
                // The tone's type description wins only if it is non-null and non-empty; otherwise
                // the product description is used, or empty text when that is absent. Long titles
                // stop at two lines.
                Text(
                    text = selectedProductTone.value?.descripcionTonoTipo?.takeIf { it.isNotEmpty() }
                        ?: getValueOrEmpty(product.descripcion),
                    maxLines = 2,
                    style = subtitle2.copy(color = text_black),
                )
                Spacer(modifier = Modifier.width(verticalSpacingXSmall))
                // With enlarged system text (font scale above 1.0), the prices stack in a Column
                // instead of sitting side by side in a Row. The two branches render the same
                // content, so any change to one must be mirrored in the other.
                if (LocalDensity.current.fontScale > 1f) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // getValueOrEmpty turns a missing tone or offer price into a value
                        // compared against exactly 0.0. Only then is the product's own pricing
                        // shown; any non-zero offer price falls to the else branch and is shown
                        // alone.
                        if (getValueOrEmpty(selectedProductTone.value?.precioOferta) == 0.0) {
                            // precioValorizado is truncated before the test, so 0.99 counts as
                            // zero and hides this block. For a CAT product, that leaves no price
                            // line at all, since the check below skips CAT.
                            if (CommonExtensions.getValueOrZero(product.precioValorizado.toInt()) != 0) {
                                Text(
                                    text = if (isCAT) {
                                        // A CAT product shows its catalogue price here, plain. A
                                        // non-CAT product shows precioValorizado struck through as
                                        // the former price, with the catalogue price following.
                                        getFormattedPrice(product.precioCatalogo)
                                    } else getFormattedPrice(product.precioValorizado),
                                    textAlign = TextAlign.Center,
                                    style = body1.copy(
                                        color = text_black,
                                        textDecoration = if (isCAT) {
                                            TextDecoration.None
                                        } else TextDecoration.LineThrough
                                    )
                                )
                                // The includes-discount label appears only when a CAT product has
                                // a non-zero discount percentage, under the same rule as the
                                // strategy-line suffix.
                                if (isCAT && discountPercentage != 0) Text(
                                    text = state.includesDiscount,
                                    modifier = Modifier.semantics { },
                                    color = textColor,
                                    maxLines = 1,
                                    style = buttonXSmall,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                            }
                            // Shown only for non-CAT products, as the current price. For example,
                            // precioValorizado 50 and precioCatalogo 40 display a struck-through
                            // 50 followed by 40. A CAT product already showed its catalogue price
                            // above.
                            if (!isCAT) Text(
                                text = getFormattedPrice(product.precioCatalogo),
                                textAlign = TextAlign.Center,
                                style = subtitle1.copy(color = text_black),
                            )
                        } else {
                            // The tone's offer price replaces every product price and every
                            // discount label.
                            Text(
                                text = getFormattedPrice(selectedProductTone.value?.precioOferta),
                                textAlign = TextAlign.Center,
                                style = body1.copy(color = text_black),
                            )
                        }
                    }
                } else Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same rules as the enlarged-text branch above. The difference is that the
                    // first price and the discount label are grouped in their own Column, so the
                    // label sits under the price while the current price stays to the right.
                    if (getValueOrEmpty(selectedProductTone.value?.precioOferta) == 0.0) {
                        if (CommonExtensions.getValueOrZero(product.precioValorizado.toInt()) != 0) {
                            Column(verticalArrangement = Arrangement.Top) {
                                Text(
                                    text = if (isCAT) {
                                        getFormattedPrice(product.precioCatalogo)
                                    } else getFormattedPrice(product.precioValorizado),
                                    textAlign = TextAlign.Center,
                                    style = body1.copy(
                                        color = text_black,
                                        textDecoration = if (isCAT) {
                                            TextDecoration.None
                                        } else TextDecoration.LineThrough
                                    )
                                )
                                if (isCAT && discountPercentage != 0) Text(
                                    text = state.includesDiscount,
                                    modifier = Modifier.semantics { },
                                    color = textColor,
                                    maxLines = 1,
                                    style = buttonXSmall,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                            // Gap before the current price. It is emitted only when the
                            // former-price block exists.
                            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                        }
                        if (!isCAT) Text(
                            text = getFormattedPrice(product.precioCatalogo),
                            textAlign = TextAlign.Center,
                            style = subtitle1.copy(color = text_black),
                        )
                    } else {
                        Text(
                            text = getFormattedPrice(selectedProductTone.value?.precioOferta),
                            textAlign = TextAlign.Center,
                            style = body1.copy(color = text_black),
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // Branches are tested in order and the first match wins. A sold-out product therefore
        // shows the stock notice even if it would also match the choose-option case. Every other
        // product gets the quantity counter, whose add button calls onAddProduct with the product,
        // the current quantity and an empty completion lambda.
        when {
            // No action is offered here, only the alert icon and the fixed notice text.
            product.agotado -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontalSpacingLarge,
                            zeroInternalSpacing,
                            horizontalSpacingLarge,
                            horizontalSpacingMedium_2
                        ),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_alert_circle),
                        contentDescription = "alert icon",
                        modifier = Modifier.size(verticalSpacingLarge),
                        tint = primary
                    )
                    Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                    Text(
                        text = "No hay stock disponible",
                        style = buttonXSmall.copy(
                            color = primary,
                            fontWeight = FontWeight.Normal,
                            lineHeight = line_height_description,
                        ),
                    )
                }
            }

            (product.codigoEstrategia == "2003" && product.tonos.isEmpty()) -> {
                // Reached when the product is not sold out, its strategy code equals "2003"
                // exactly and it has no tones. The button's enabledState is a new state holding
                // false on every recomposition. Its click goes to onCardClick, the same path as
                // tapping the card.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(quintuplee_internal_spacing)
                        .padding(horizontal = horizontalSpacingLarge),
                    text = state.chooseOptionText,
                    containerColor = primary,
                    enabledState = mutableStateOf(false),
                    onClick = {
                        onCardClick?.invoke()
                    }
                )
            }

            else -> ProductCounterComponent(
                quantity = quantity,
                interactionSource = interactionSource,
                onAddToCartClick = {
                    onAddProduct?.invoke(
                        product,
                        quantity
                    ) { }
                },
                onDecreaseClick = { quantity-- },
                onIncreaseClick = { quantity++ },
                buttonTitle = state.addToCartText
            )
        }
        // The message comes from the screen state, not from the product, so every card given a
        // state with a non-empty message shows it.
        if (getValueOrEmpty(state.messageByCuv).isNotEmpty()) {
            // With a constant key, the effect runs once each time this block enters composition
            // and does not rerun on recomposition. It fires again only if the message becomes
            // empty and then non-empty. The product's cuv is reported, or empty text when cuv is
            // absent.
            LaunchedEffect(key1 = null) {
                onPopUpShowed(getValueOrEmpty(product.cuv))
            }

            Spacer(modifier = Modifier.height(verticalSpacingMedium))
            // The grey background is applied after the side and bottom padding, so the padding
            // stays white around the box. fillMaxWidth comes last and spans the remaining width.
            Box(
                modifier = Modifier
                    .padding(
                        start = horizontalSpacingLarge,
                        end = horizontalSpacingLarge,
                        bottom = verticalSpacingLarge
                    )
                    .background(color = light_gray2)
                    .fillMaxWidth()
            ) {
                Text(
                    text = getValueOrEmpty(state.messageByCuv),
                    modifier = Modifier
                        .padding(horizontalSpacingLarge)
                        .semantics { },
                    style = body3.copy(color = Color.Black),
                )
            }
        }
        // Bottom spacing is always added, whether or not the message block appeared.
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
    }
}

/**
 * Shows a title above a formatted amount, both bold and centred, for summary values. value goes
 * through getFormattedPrice unchanged, so rounding and currency format follow that helper.
 */
@Composable
fun CheckoutValuesDisplayComponent(title: String, value: Double) {
    // The children are centred horizontally, so a title and an amount of different widths still
    // line up on the same centre.
    Column(
        modifier = Modifier.padding(horizontal = verticalSpacingLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = body3.copy(
                color = text_black,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )

        // The amount uses body2, while the title above it uses body3.
        Text(
            text = getFormattedPrice(value),
            style = body2.copy(
                color = text_black,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )
    }
}
