/*
 * Renders one product option as a row of image, name and an action area, followed by optional
 * nested option cards and a divider. The action area depends on the option. With more than one
 * nested option it becomes an expand/collapse toggle driven by local isExpanded state. Otherwise
 * it shows an out-of-stock button, a counter or a confirmation badge when selected, or a select
 * button. Selection state sits in caller-owned MutableState holders that this card both reads and
 * writes, so the parent and every nested card share one selected list.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.button_disable_grey
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxs_stroke_width
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Top-level taps go through the caller's onSelection and onRemoval, while nested cards change
 * selectedOptionList and showValidationError directly here. isSelected is re-evaluated on each
 * recomposition rather than passed as a fixed value.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductOptionCard(
    content: ChooseProductOptionSheetContent,
    option: ComponentsOptions,
    maxSelectionAllowed: MutableState<Int>,
    isSelected: () -> Boolean,
    selectedOptionList: MutableState<List<ComponentsOptions>>,
    showValidationError: MutableState<Boolean>,
    onSelection: (ComponentsOptions) -> Unit,
    onRemoval: (ComponentsOptions) -> Unit
) {
    // Each card starts collapsed. The flag survives recomposition but is reset if the card leaves
    // composition.
    val isExpanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(m_surrounding_spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The same mock drawable is used for both loading and failure, so a slow, missing or
        // broken imagenURL always shows the mock image.
        GlideImage(
            model = option.imagenURL,
            contentDescription = "Image",
            modifier = Modifier
                .size(septuplee_internal_spacing_1)
                .clip(RoundedCornerShape(cornerRadiusSmall)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock)
        )


        Spacer(modifier = Modifier.width(sl_horizontal_spacing))

        // Both the name and the action area use weight 1f, so they split the width left after the
        // image and spacers equally.
        Text(
            text = option.nombreOpcion.getValueOrEmpty(),
            modifier = Modifier.weight(1f),
            maxLines = 2,
            style = subtitle2,
        )
        Spacer(modifier = Modifier.width(m_horizontal_spacing))

        // With two or more nested options this branch shows the toggle. With one or none the
        // option falls through to the plain action buttons, and its single nested entry is never
        // listed.
        if (option.opciones.isNotEmpty() && option.opciones.size > 1) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable { isExpanded.value = !isExpanded.value },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                // The label follows the same flag as the arrow: the close text while expanded, the
                // open text while collapsed.
                val label =
                    if (isExpanded.value) content.nestedSelectionCloseCtaLabel else content.nestedSelectionOpenCtaLabel

                Text(
                    text = label,
                    modifier = Modifier
                        .padding(
                            start = quarter_internal_spacing,
                            end = quarter_internal_spacing,
                            bottom = half_internal_spacing
                        ),
                    maxLines = 2,
                    style = inputLabelStyle.copy(
                        color = primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
                Spacer(modifier = Modifier.width(s_horizontal_spacing))
                DropdownArrowIcon(isExpanded.value)
            }
        } else {
            // Stock is checked before selection. An agotado option therefore shows the grey button
            // even when isSelected() returns true, and tapping it does nothing.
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
                    contentColor = white,
                    onClick = {}
                )
            } else if (isSelected()) {
                // The count is computed from the shared selectedOptionList for this option on
                // every recomposition, so it follows changes made by other cards.
                val quantity = getProductCountFromSelectedList(selectedOptionList, option)

                // The counter appears only when the count is positive and more than one selection
                // is allowed. For example, with maxSelectionAllowed at 1 a selected option always
                // shows the check badge, whose click does nothing, so this row offers no removal.
                if (quantity.value.toInt() > 0 && maxSelectionAllowed.value > 1) {
                    CounterButton(
                        productCount = quantity,
                        modifier = Modifier.weight(1f),
                        onIncrement = { onSelection(option) },
                        onDecrement = { onRemoval(option) }
                    )
                } else {
                    AppButtonWithIcon(
                        modifier = Modifier
                            .weight(1f)
                            .height(xxl_vertical_spacing)
                            .padding(bottom = half_internal_spacing),
                        buttonTitle = content.postSelectionCtaLabel,
                        iconRes = R.drawable.ic_check_circle,
                        isPrimary = true,
                        startColor = light_green,
                        customColor = text_success_green,
                        onClickListener = {}
                    )
                }

            } else {
                // An unselected, in-stock option hands the tap to the caller's onSelection. This
                // card applies no limit check on this path.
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
                    filled = false,
                    contentColor = primary,
                    onClick = { onSelection(option) }
                )
            }
        }
    }
    // --- Nested Options (shown conditionally) ---
    if (isExpanded.value) {
        // Every nested card shares this card's selectedOptionList and maxSelectionAllowed.
        // isSelected uses List.contains, so it depends on how ComponentsOptions defines equality.
        // Removal uses List minus, which drops only the first equal element. The remembered lambda
        // is keyed on the state holder, so it is rebuilt only when a different holder is passed.
        option.opciones.forEach { nestedOption ->
            ProductNestedOptionCard(
                content = content,
                option = nestedOption,
                selectedOptionList = selectedOptionList,
                maxSelectionAllowed = maxSelectionAllowed,
                isSelected = { selectedOptionList.value.contains(nestedOption) },
                onSelection = { selectedNestedOption ->
                    // Adds the nested option while the selection limit allows it, otherwise flags a validation error
                    if (selectedOptionList.value.size < maxSelectionAllowed.value) {
                        // Appending builds a new list and assigns it, which makes readers
                        // recompose. Duplicates are not filtered. With a limit of 3, a list of
                        // size 2 grows to 3 and the error clears. The next tap finds 3 not less
                        // than 3, so the list stays unchanged and the error flag is set.
                        selectedOptionList.value = selectedOptionList.value + selectedNestedOption
                        showValidationError.value = false
                    } else {
                        showValidationError.value = true
                    }
                },
                onRemoval = remember(selectedOptionList) {
                    { removedOption: ComponentsOptions ->
                        selectedOptionList.value = selectedOptionList.value - removedOption
                    }
                }
            )
        }
    }

    // The divider comes after the nested cards, so it separates the whole expanded block from the
    // next option rather than only the top row.
    Divider(
        modifier = Modifier.height(xxxs_stroke_width),
        color = off_white
    )
}


/**
 * true gives an up arrow described as "Collapse", and false gives a down arrow described as
 * "Expand". The caller passes the expanded flag, so the arrow points up while the nested options
 * are visible.
 */
@Composable
fun DropdownArrowIcon(state: Boolean) {
    // scale enlarges only the drawn icon. It does not change its measured size, so the enlarged
    // arrow can draw past its layout bounds while the surrounding Row keeps its spacing.
    Icon(
        imageVector = if (state) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
        contentDescription = if (state) "Collapse" else "Expand",
        modifier = Modifier
            .scale(1.2f)
            .padding(end = half_internal_spacing),
        tint = primary
    )
}
