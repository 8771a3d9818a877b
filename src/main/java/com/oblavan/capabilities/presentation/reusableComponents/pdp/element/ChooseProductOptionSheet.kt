/*
 * Renders a full-height picker sheet where the user selects product options up to a limit and then
 * confirms or dismisses the choice. The chosen options live in the caller-supplied selectedOptions
 * state. The header, the thumbnail strip, the option list and the footer button all read that
 * state and write back to it. A local error flag is raised when an option is tapped at the limit
 * or the apply button is pressed with the wrong count, and it drives the red counter and the
 * footer error row. Closing by icon or back gesture empties the selection before calling
 * onCloseClick, while a successful apply keeps it.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.xxxs_stroke_width

/**
 * maxSelectionAllowed serves as both the upper limit for adding and the exact count that apply
 * requires.
 */
@Composable
fun ChooseProductOptionSheet(
    content: ChooseProductOptionSheetContent,
    maxSelectionAllowed: MutableState<Int>,
    optionList: MutableState<List<ComponentsOptions>>,
    selectedOptions: MutableState<List<ComponentsOptions>> = remember {
        // When the caller passes no holder, the selection is created and kept only inside this
        // sheet, so nothing outside can read it.
        mutableStateOf(listOf())
    },
    onCloseClick: () -> Unit,
) {
    // The flag is set by a rejected add or apply and cleared by a successful add or apply;
    // removing an option leaves it as it is.
    val errorShownState = remember { mutableStateOf(false) }
    // The count is read once per composition, so the lambdas built from it below compare against
    // the value of that pass; the list remember keys on it to rebuild them when it changes.
    val selectedCount = selectedOptions.value.size
    val requiredCount = maxSelectionAllowed.value

    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        BackHandler {
            // Discard the pending selection before closing
            selectedOptions.value = listOf()
            onCloseClick()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(internalSpacingLarge),
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                // With a limit of 3, the title switches to the completed text in green only when
                // exactly 3 options are chosen; at 0, 1 or 2 it shows the plain title in black.
                Text(
                    text = if (selectedCount == requiredCount) content.selectionCompletedTitle else content.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = h6.copy(
                        color = if (selectedCount == requiredCount) text_success_green else text_black
                    )
                )
                // The count is prefixed with a space before the label, for example "2 " followed
                // by selectionCounter, and turns red while the error flag is set.
                Text(
                    text = "$selectedCount " + content.selectionCounter,
                    style = if (errorShownState.value) body2.copy(color = text_error_red) else body2
                )
            }
            Spacer(modifier = Modifier.width(m_horizontal_spacing))

            // The icon is drawn with its own colours because tint is Unspecified.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(l_surrounding_spacing)
                    .align(alignment = Alignment.CenterVertically)
                    .clickable {
                        // Discard the pending selection before closing
                        selectedOptions.value = listOf()
                        onCloseClick()
                    },
                tint = Color.Unspecified
            )
        }

        // The strip previews the current selection, and tapping a thumbnail removes that option.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(off_white),
            content = remember<LazyListScope.() -> Unit>(selectedOptions) {
                {
                    items(selectedOptions.value) { options ->
                        SelectedOptionPreviewThumbnail(options) {
                            // List minus drops only the first element equal to the option, so an
                            // option that appears twice would lose just one copy.
                            selectedOptions.value = selectedOptions.value - options
                        }
                    }
                }
            }
        )

        Divider(
            modifier = Modifier.height(xxxs_stroke_width),
            color = off_white
        )

        // Keying on selectedCount rebuilds the item lambdas whenever the count changes, so each
        // onSelectionChange sees the newest count.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = remember<LazyListScope.() -> Unit>(
                maxSelectionAllowed,
                optionList,
                content,
                selectedOptions,
                selectedCount
            ) {
                {
                    // Each option gets its own add and remove callbacks, remembered per item.
                    items(optionList.value) { options ->
                        val onSelectionChange = remember(maxSelectionAllowed, selectedCount, selectedOptions) {
                            { option: ComponentsOptions ->
                                // Options can be added only until the allowed maximum is reached
                                if (selectedCount < maxSelectionAllowed.value) {
                                    // Adding appends to the end, so the thumbnail strip shows
                                    // options in the order they were tapped.
                                    selectedOptions.value = selectedOptions.value + option
                                    errorShownState.value = false
                                } else {
                                    errorShownState.value = true
                                }
                            }
                        }
                        // Removal is not limited by the count, so it works even when the error is
                        // shown.
                        val removeSelected = remember(selectedOptions) {
                            { option: ComponentsOptions ->
                                selectedOptions.value = selectedOptions.value - option
                            }
                        }
                        // The card receives a membership check that uses equality against the
                        // current selection, together with the shared states, so it can decide
                        // which callback to call.
                        ProductOptionCard(
                            content,
                            options,
                            maxSelectionAllowed,
                            { options in selectedOptions.value },
                            selectedOptions,
                            errorShownState,
                            onSelectionChange,
                            removeSelected
                        )
                    }
                }
            },
        )

        Divider(
            modifier = Modifier.height(xxxs_stroke_width),
            color = off_white
        )

        // The footer sits below the list because the LazyColumn takes all remaining height through
        // weight(1f).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalSpacingLarge,
                    vertical = verticalSpacingMediumLarge
                )
        ) {
            Column {
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = content.applySelectionCtaLabel,
                    onClick = remember(selectedCount, maxSelectionAllowed, onCloseClick) {
                        {
                            // The selection is applied only once the required number of options is chosen
                            if (selectedCount == maxSelectionAllowed.value) {
                                errorShownState.value = false
                                // Unlike the close icon and back handler, this path keeps the
                                // selection so the caller can read it after closing.
                                onCloseClick()
                            } else {
                                errorShownState.value = true
                            }
                        }
                    }
                )

                // The error row is built only while the flag is set, so it appears and disappears
                // as the flag changes.
                if (errorShownState.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = "Error icon",
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                        Text(
                            text = content.errorMessage,
                            color = text_error_red,
                            style = inputLabelStyle
                        )
                    }
                }
            }
        }
    }
}
