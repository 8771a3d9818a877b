/*
 * Renders one row of a nested product option: a thumbnail, the option name and an action control
 * chosen from the option's stock and selection state. Out-of-stock options get a grey button
 * labelled from the sheet content. An unselected option gets a button that passes the option to
 * onSelection. A selected option gets either a quantity counter or a confirmed-selection button
 * with a check icon. The caller owns the selection: this card only reads isSelected,
 * selectedOptionList and maxSelectionAllowed, and reports taps back through onSelection and
 * onRemoval.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.button_disable_grey
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.CornerRadiusSmall
import com.oblavan.core.utils.valueOrEmpty

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductNestedOptionCard(
    content: ChooseProductOptionSheetContent,
    option: ComponentsOptions,
    selectedOptionList: MutableState<List<ComponentsOptions>>,
    maxSelectionAllowed: MutableState<Int>,
    isSelected: () -> Boolean,
    onSelection: (ComponentsOptions) -> Unit,
    onRemoval: (ComponentsOptions) -> Unit,
) {
    // The Row centres every child vertically, so a name that wraps to two lines does not push the
    // image or the button off centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = off_white)
            .padding(m_surrounding_spacing,),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.padding(start = m_surrounding_spacing),
            contentAlignment = Alignment.Center
        ) {
            // Glide shows the same mock product drawable while loading and when the load fails, so
            // a null or broken imagenURL still leaves a sized, clipped thumbnail in the row.
            GlideImage(
                model = option.imagenURL,
                contentDescription = "Image",
                modifier = Modifier
                    .size(xl_surrounding_spacing)
                    .clip(RoundedCornerShape(CornerRadiusSmall)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock)
            )
        }
        Spacer(modifier = Modifier.width(sl_horizontal_spacing))
        // The name and the action control each carry weight 1f, so they split the width left after
        // the image and spacers equally. A long name is cut at two lines instead of squeezing the
        // button.
        Text(
            modifier = Modifier.weight(1f),
            text = option.nombreOpcion.valueOrEmpty,
            maxLines = 2,
            style = subtitle2
        )
        Spacer(modifier = Modifier.width(m_horizontal_spacing))
        // Stock is checked before selection, so an out-of-stock option shows only this grey button
        // even if isSelected would return true. Its click lambda is empty.
        if (option.agotado) {
            AppButton(
                modifier = Modifier
                    .weight(1f)
                    .height(xxl_vertical_spacing)
                    .padding(
                        start = quarter_internal_spacing,
                        end = quarter_internal_spacing,
                        bottom = quarter_internal_spacing
                    ),
                text = content.outOfStockCtaLabel,
                containerColor = button_disable_grey,
                textColor = white
            ){
            }
        } else {
            // isSelected is a caller-supplied lambda, evaluated each time this card composes.
            if (isSelected()) {
                val productCount =
                    getProductCountFromSelectedList(selectedOptionList, option)
                // The counter appears only when the count is positive and more than one unit may
                // be chosen. For example, with a count of 2 and maxSelectionAllowed of 3 it shows
                // the counter. With maxSelectionAllowed of 1, or a count of 0, the same selected
                // option falls through to the check button. Reading maxSelectionAllowed.value here
                // makes Compose recompose the card when that state changes.
                if (productCount.value.toInt() > 0 && maxSelectionAllowed.value > 1) {
                    CounterButton(
                        modifier = Modifier.weight(1f),
                        productCount = productCount,
                        onIncrement = { onSelection(option) },
                        onDecrement = { onRemoval(option) }
                    )
                } else {
                    // This branch shows a selected option that has no adjustable quantity. The
                    // button carries the post-selection label and check icon, and its click lambda
                    // is empty.
                    AppButtonWithIcon(
                        modifier = Modifier
                            .weight(1f)
                            .height(xxl_vertical_spacing)
                            .padding(bottom = half_internal_spacing),
                        buttonTitle = content.postSelectionCtaLabel,
                        iconRes = R.drawable.ic_check_circle,
                        isPrimary = true,
                        startColor = light_green,
                        customColor = text_success_green
                    ){
                    }
                }
            } else {
                // An unselected, in-stock option shows the pre-selection label in the primary text
                // colour.
                AppButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(xxl_vertical_spacing)
                        .padding(
                            start = half_internal_spacing,
                            end = half_internal_spacing,
                            bottom = half_internal_spacing
                        ),
                    text = content.preSelectionCtaLabel,
                    textColor = primary,
                ){
                    // Selecting goes only through the caller's onSelection. This card does not
                    // write to selectedOptionList itself, so the row changes state only after the
                    // caller updates what isSelected reports.
                    onSelection(option)
                }
            }
        }
    }
}
