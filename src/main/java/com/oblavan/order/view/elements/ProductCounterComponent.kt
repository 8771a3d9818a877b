/*
 * Draws a quantity stepper next to an add-to-cart button and keeps no state of its own. The caller
 * passes in quantity and receives decrease and increase taps as callbacks with no arguments, so it
 * must change quantity itself for the shown number to update. The button passes the shown quantity
 * to onAddToCartClick.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * Both icons share one interactionSource, so presses on either icon are reported to the same
 * source.
 */
@Composable
fun ProductCounterComponent(
    quantity: Int,
    interactionSource: MutableInteractionSource,
    onAddToCartClick: (Int) -> Unit,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    buttonTitle: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalSpacingLarge,
                end = horizontalSpacingLarge,
                bottom = horizontalSpacingMedium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The border wraps only the minus icon, the number and the plus icon, so its width grows
        // with the number of digits.
        Row(
            modifier = Modifier
                .border(
                    xxs_stroke_width,
                    md_theme_light_primary,
                    RoundedCornerShape(smm_corner_radius)
                )
                .padding(vertical = monuple_internal_spacing_2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint turns grey when quantity is 1 or less. For example, 1 gives
            // outline_disabled and 2 gives the primary colour. The click still calls
            // onDecreaseClick in both cases, so the caller must enforce any lower limit. With
            // indication set to null, a tap shows no ripple.
            Icon(
                painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = "Decrease product count",
                modifier = Modifier
                    .padding(horizontal = monuple_large_internal_spacing)
                    .size(internalSpacingLarge)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onDecreaseClick()
                    },
                tint = if (quantity <= 1) outline_disabled else md_theme_light_primary
            )
            // The number is quantity.toString(), with no formatting or bounds applied here.
            Text(
                modifier = Modifier
                    .padding(horizontal = monuple_large_internal_spacing),
                text = quantity.toString(),
                color = md_theme_light_primary,
                style = buttonMediumStyle
            )
            // Unlike the minus icon, this icon has no size modifier, and its tint never changes.
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "Increase product count",
                modifier = Modifier
                    .padding(horizontal = monuple_large_internal_spacing)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onIncreaseClick()
                    },
                tint = md_theme_light_primary
            )
        }
        // weight(1f) gives the button all the row width left after the stepper.
        AppButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = horizontalSpacingLarge),
            text = buttonTitle
        ) {
            // This passes the quantity from the latest composition, which is the count the user
            // sees.
            onAddToCartClick(quantity)
        }
    }
}
