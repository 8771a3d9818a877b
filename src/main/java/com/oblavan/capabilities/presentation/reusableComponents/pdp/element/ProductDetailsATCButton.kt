/*
 * Draws the action area under a product's details, picking one of four layouts from the product
 * data and flags: a sold-out row, a variant chooser, an out-of-stock notice with a reminder
 * button, or a quantity stepper beside an add button. The checks run in order and the first match
 * wins: exhausted "LIQ" offers, then hasVariants, then the stock flag. Quantity lives in the
 * caller's productCount, which the minus and plus icons change in place and the buttons read at
 * click time. Stepper taps act only while pendingState holds false.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.textSmallCenter
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.util.CommonExtensions

/**
 * The caller owns productCount, and this composable changes it directly, so the caller sees each
 * stepper change without a callback. maxCount is the upper bound for the plus icon. Only onRemove,
 * called at the last unit when allowRemoveLast is true, reports a removal. onAddToCartClick gets
 * the count as it is at click time. onRemindMeClick is wired only to the "Avisarme" button.
 */
@Composable
fun ProductDetailsATCButton(
    productListResponseData: ProductListResponseData,
    productCount: MutableIntState,
    maxCount: Int,
    onAddToCartClick: (Int) -> Unit,
    addLabel: String? = "Agregar",
    allowRemoveLast: Boolean = false,
    hasVariants: Boolean = false,
    variantSelected: Boolean = false,
    onRemove: (() -> Unit)? = null,
    pendingState: MutableState<Boolean>? = remember {
        // The default is a remembered state set to false, so stepper taps work unless the caller
        // passes its own state. If the caller passes null, `pendingState?.value == false` is never
        // true, and both stepper icons ignore every tap. If the caller passes a state holding
        // true, taps are blocked until it returns to false.
        mutableStateOf(
            false
        )
    },
    onRemindMeClick: () -> Unit
) {
    // One remembered source is shared by the minus and plus icons in whichever stepper is shown.
    // Both clickables pass indication = null, so taps show no ripple or pressed effect.
    val interactionSource = remember { MutableInteractionSource() }
    // This branch needs both the exhausted check and offerType equal to "LIQ". An exhausted
    // product with another offerType falls through to the else branch below and is judged there by
    // hasVariants and stock.
    if (CommonExtensions.getValueOrFalse(productListResponseData.exhausted) && productListResponseData.offerType == "LIQ") {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = couple_internal_spacing,
                    top = s_vertical_spacing_2,
                    end = couple_internal_spacing
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning row and the "Agotado" button each take weight 1f, so they split the
            // row's width evenly.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .size(couple_internal_spacing)
                        .align(Alignment.CenterVertically),
                    tint = primary
                )
                Text(
                    text = "No hay stock disponible",
                    modifier = Modifier
                        .padding(
                            start = monuple_internal_spacing,
                            end = quarter_internal_spacing
                        )
                        .align(Alignment.CenterVertically),
                    color = primary,
                    maxLines = 1,
                    style = body3
                )
            }
            // The state is remembered as true and passed as enabledState, but onClick is empty, so
            // pressing "Agotado" does nothing.
            val state = remember { mutableStateOf(true) }
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(xxl_vertical_spacing)
                    .semantics { },
                text = "Agotado",
                filled = true,
                containerColor = text_light_grey,
                enabledState = state,
                onClick = {}
            )
        }
    } else {
        // The remaining-units line appears only for "LIQ" offers with a positive stockAvailable.
        // For example, stockAvailable 3 gives "Solo quedan 3 unidades". It sits outside the Row
        // below, so it is laid out by whatever layout calls this composable.
        if (productListResponseData.offerType == "LIQ" && CommonExtensions.getValueOrZero(
                productListResponseData.stockAvailable
            ) > 0
        ) {
            val productCountNumber =
                "Solo quedan ${
                    CommonExtensions.getValueOrZero(
                        productListResponseData.stockAvailable
                    )
                } unidades"
            Text(
                text = productCountNumber,
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        end = quarter_internal_spacing
                    )
                    .fillMaxWidth(),
                color = primary,
                maxLines = 1,
                style = textSmallCenter
            )
        }
        // Inside this row, hasVariants is checked before stock. A product with variants always
        // shows the chooser buttons, whatever its stock flag says.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = couple_internal_spacing,
                    top = s_vertical_spacing_2,
                    end = couple_internal_spacing
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasVariants) {
                // variantSelected switches between a confirmation look and a prompt. Only the
                // unselected prompt triggers onAddToCartClick.
                if (variantSelected) {
                    val state = remember { mutableStateOf(true) }
                    // The remembered state is always true and onClickListener is empty, so
                    // "Elegido" only shows that a variant is chosen and takes no action. The
                    // semantics set selected = true for accessibility services.
                    AppButtonWithIcon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { selected = true }
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                            .padding(bottom = half_internal_spacing),
                        buttonTitle = "Elegido",
                        iconRes = R.drawable.ic_check_circle,
                        isPrimary = true,
                        startColor = light_green,
                        customColor = text_success_green,
                        state = state,
                        onClickListener = {}
                    )
                } else {
                    // The lambda is remembered with onAddToCartClick and productCount as keys, and
                    // it reads intValue when clicked rather than when built. If the count is 3 at
                    // tap time, onAddToCartClick(3) runs with no recomposition needed.
                    AppButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                            .semantics { selected = false },
                        text = "Elegir opción",
                        filled = true,
                        containerColor = primary,
                        onClick = remember(onAddToCartClick, productCount) {
                            { onAddToCartClick(productCount.intValue) }
                        }
                    )
                }

            } else {
                // stock?.not() inverts the stock flag, so this branch is taken when stock is
                // false. When stock is true, the else branch shows the normal stepper and add
                // button.
                if (CommonExtensions.getValueOrFalse(productListResponseData.stock?.not())) {
                    // notifyMeFlag picks between a stepper with a passive "Aviso pendiente" button
                    // and a warning with an active "Avisarme" button.
                    if (productListResponseData.notifyMeFlag) {
                        Row(
                            modifier = Modifier
                                .border(
                                    xxs_stroke_width,
                                    md_theme_light_primary,
                                    RoundedCornerShape(smm_corner_radius)
                                )
                                .padding(
                                    vertical = monuple_internal_spacing_2
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The recycle-bin icon appears only when the count is 1 or less and
                            // allowRemoveLast is true, which is exactly when a tap calls onRemove.
                            // For example, with count 1 and allowRemoveLast false, the minus icon
                            // is shown, dimmed, and inert.
                            Icon(
                                painter = if (productCount.intValue > 1 || !allowRemoveLast) painterResource(
                                    R.drawable.ic_minus
                                ) else painterResource(
                                    R.drawable.ic_recyclebin
                                ),
                                contentDescription = "Decrease product count",
                                modifier = Modifier
                                    .padding(
                                        horizontal = monuple_large_internal_spacing
                                    )
                                    .size(
                                        internalSpacingLarge
                                    )
                                    .clickable(
                                        indication = null,
                                        interactionSource = interactionSource,
                                        onClick = remember(pendingState, productCount, onRemove, allowRemoveLast) {
                                            {
                                                if (pendingState?.value == false) {
                                                    // The count drops by one down to 1 and never goes
                                                    // lower through this icon. At 1 or less, the click
                                                    // calls onRemove only when allowRemoveLast is true,
                                                    // and does nothing if onRemove is null.
                                                    if (productCount.intValue > 1) {
                                                        //decrease quantity
                                                        productCount.intValue--
                                                    } else if (allowRemoveLast) {
                                                        //remove item
                                                        onRemove?.let { it() }
                                                    }
                                                }
                                            }
                                        }
                                    ),
                                tint = if (productCount.intValue <= 1 && !allowRemoveLast) {
                                    // The dimmed tint matches the click handler. When the count is
                                    // at most 1 and the last unit cannot be removed, a tap changes
                                    // nothing.
                                    outline_disabled
                                } else {
                                    md_theme_light_primary
                                }
                            )
                            // The text reads intValue during composition, so each change made by
                            // the icons recomposes it with the new number.
                            Text(
                                text = productCount.intValue.toString(),
                                modifier = Modifier.padding(
                                    horizontal = monuple_large_internal_spacing
                                ),
                                color = md_theme_light_primary,
                                style = buttonMediumStyle
                            )
                            // The plus icon has no size modifier, unlike the minus icon, so it
                            // keeps the painter's own size.
                            Icon(
                                painter = painterResource(R.drawable.ic_add),
                                contentDescription = "Increase product count",
                                modifier = Modifier
                                    .padding(
                                        horizontal = monuple_large_internal_spacing
                                    )
                                    .clickable(
                                        indication = null,
                                        interactionSource = interactionSource,
                                        onClick = remember(productCount, maxCount, pendingState) {
                                            {
                                                if (pendingState?.value == false) {
                                                    // The count rises only while below maxCount. With
                                                    // maxCount 5, taps take 4 to 5 and then stop. A
                                                    // count set above maxCount from outside is never
                                                    // raised further, and a maxCount of 0 or less blocks
                                                    // every increase.
                                                    if (productCount.intValue < maxCount) productCount.intValue++
                                                }
                                            }
                                        }
                                    ),
                                tint = if (productCount.intValue >= maxCount) {
                                    outline_disabled
                                } else {
                                    md_theme_light_primary
                                }
                            )
                        }
                        // The outlined "Aviso pendiente" button has an empty onClick, so it only
                        // shows that a notice is pending. Weight 1f makes it fill the width the
                        // stepper leaves free.
                        AppButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = monuple_internal_spacing_2
                                ),
                            text = "Aviso pendiente",
                            filled = false,
                            containerColor = text_light_grey,
                            onClick = {}
                        )
                    } else {
                        // The warning row and the "Avisarme" button each take weight 1f, so they
                        // share the row equally.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_warning),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(couple_internal_spacing)
                                    .align(Alignment.CenterVertically),
                                tint = primary
                            )
                            Text(
                                text = "No hay stock disponible",
                                modifier = Modifier
                                    .padding(
                                        start = monuple_internal_spacing,
                                        end = quarter_internal_spacing
                                    )
                                    .align(Alignment.CenterVertically),
                                color = primary,
                                maxLines = 1,
                                style = body3
                            )
                        }
                        // This is the only place onRemindMeClick is wired. It is passed directly,
                        // so each press calls it with no pendingState check.
                        AppButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = monuple_internal_spacing_2
                                ),
                            text = "Avisarme",
                            filled = true,
                            onClick = onRemindMeClick,
                            containerColor = primary
                        )
                    }
                } else {
                    // This stepper has the same logic as the one in the notifyMeFlag branch. A
                    // change to the icons, the limits, or the pending guard has to be made in both
                    // to keep them alike.
                    Row(
                        modifier = Modifier
                            .border(
                                xxs_stroke_width,
                                md_theme_light_primary,
                                RoundedCornerShape(smm_corner_radius)
                            )
                            .padding(
                                vertical = monuple_internal_spacing_2
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon choice and tint follow the same rules as the other stepper: a bin
                        // icon only when the count is at most 1 and allowRemoveLast is true, and a
                        // dimmed icon when a tap would do nothing.
                        Icon(
                            painter = if (productCount.intValue > 1 || !allowRemoveLast) painterResource(
                                R.drawable.ic_minus
                            ) else painterResource(
                                R.drawable.ic_recyclebin
                            ),
                            contentDescription = "Decrease product count",
                            modifier = Modifier
                                .padding(
                                    horizontal = monuple_large_internal_spacing
                                )
                                .size(internalSpacingLarge)
                                .clickable(
                                    indication = null,
                                    interactionSource = interactionSource,
                                    onClick = remember(pendingState, productCount, onRemove, allowRemoveLast) {
                                        {
                                            if (pendingState?.value == false) {
                                                // The count decrements down to 1. At 1 or less, the
                                                // click calls onRemove if one is given and
                                                // allowRemoveLast is true.
                                                if (productCount.intValue > 1) {
                                                    //decrease quantity
                                                    productCount.intValue--
                                                } else if (allowRemoveLast) {
                                                    //remove item
                                                    onRemove?.let { it() }
                                                }
                                            }
                                        }
                                    }
                                ),
                            tint = if (productCount.intValue <= 1 && !allowRemoveLast) {
                                outline_disabled
                            } else {
                                md_theme_light_primary
                            }
                        )
                        // The shown number comes straight from productCount, so it also reflects
                        // changes the caller makes to that state.
                        Text(
                            text = productCount.intValue.toString(),
                            modifier = Modifier.padding(
                                horizontal = monuple_large_internal_spacing
                            ),
                            color = md_theme_light_primary,
                            style = buttonMediumStyle
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_add),
                            contentDescription = "Increase product count",
                            modifier = Modifier
                                .padding(
                                    horizontal = monuple_large_internal_spacing
                                )
                                .clickable(
                                    indication = null,
                                    interactionSource = interactionSource,
                                    onClick = remember(productCount, maxCount, pendingState) {
                                        {
                                            if (pendingState?.value == false) {
                                                // Capped at maxCount. For example, with maxCount 2
                                                // and count 2, the tap is ignored and the icon below
                                                // is dimmed.
                                                if (productCount.intValue < maxCount) productCount.intValue++
                                            }
                                        }
                                    }
                                ),
                            tint = if (productCount.intValue >= maxCount) {
                                outline_disabled
                            } else {
                                md_theme_light_primary
                            }
                        )
                    }
                    // addLabel defaults to "Agregar", and a null label shows as empty text through
                    // orEmpty(). As with the chooser button, the remembered lambda passes the
                    // count current at click time to onAddToCartClick, and the pendingState check
                    // does not apply.
                    AppButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = monuple_internal_spacing_2
                            )
                            .semantics { },
                        text = addLabel.orEmpty(),
                        onClick = remember(onAddToCartClick, productCount) {
                            { onAddToCartClick(productCount.intValue) }
                        }
                    )
                }
            }
        }
    }
}
