/*
 * Shows a modal bottom sheet built from a close icon, a central image, a title, an optional
 * subtitle and description, an optional primary button and an optional underlined secondary link.
 * BottomSheet wraps Material 3's ModalBottomSheet, swaps in a default icon and decides what the
 * close actions do, then hands every value to BottomSheetContent, which only lays them out. A
 * swipe or a tap outside the sheet calls onDismiss directly. The close icon and the secondary link
 * call bottomSheetSecondaryButtonAction when one is given, and onDismiss otherwise. Each visible
 * element carries a fixed testTag so UI tests can find it.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.core.utils.emptyValue

/**
 * Bottom Sheet component configurable with bottom sheet type.
 *
 * @param icon Icon to present on top.
 * @param sheetTitle Title of bottom sheet.
 * @param sheetSubTitle Subtitle shown below the title.
 * @param sheetDescription Description to be shown in bottom sheet.
 * @param buttonLabel Text inside Button used as a Bottom Sheet Action.
 * @param color Optional param to set the color of the image.
 * @param type Type of bottomsheet to show styling and design accourding to this.
 * @param onDismiss Blank action for dismisal of bottomsheet.
 * @param onAccept Action to happen on the primary button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    icon: Int,
    sheetTitle: String,
    sheetSubTitle: String,
    sheetDescription: String,
    buttonLabel: String,
    color: Color?,
    type: BottomSheetTypeEnum,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    bottomSheetSecondaryButtonLabel: String,
    bottomSheetSecondaryButtonAction: (() -> Unit)? = null,
) {

    // skipPartiallyExpanded = false lets a tall sheet stop at a half-open position before it
    // expands fully, and remember keeps that position across recompositions.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = false,
        )
    // An empty icon value falls back to the hard update icon
    val bottomSheetIcon = if (icon == Int.emptyValue()) {
        R.drawable.hard_update_icon
    } else {
        icon
    }

    // The empty dragHandle lambda removes the default grab bar, so the close icon is the only
    // visible way to close the sheet.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        modifier = Modifier
            .wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
        content = {
            BottomSheetContent(
                bottomSheetIcon, sheetTitle, sheetSubTitle, sheetDescription, buttonLabel, color,
                type,
                onDismiss = {
                    bottomSheetSecondaryButtonAction?.invoke() ?: onDismiss()
                },
                onAccept,
                bottomSheetSecondaryButtonLabel,
            )
        },
    )
}

/**
 * Lays out the sheet body from the values it is given, without any sheet state. Because it is
 * public and color defaults to null, it can also be placed outside a modal sheet. Its onDismiss
 * serves both the close icon and the secondary link.
 */
@Composable
fun BottomSheetContent(
    icon: Int,
    sheetTitle: String,
    sheetSubTitle: String,
    sheetDescription: String,
    buttonLabel: String,
    color: Color? = null,
    type: BottomSheetTypeEnum,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    bottomSheetSecondaryButtonLabel: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),

        verticalArrangement = Arrangement.Top,

        ) {
        // The padding sits before clickable in the modifier chain, so only the inner icon area
        // reacts to taps and the padding around it does not. scale(0.8f) shrinks how the icon is
        // drawn, and align(Alignment.End) pins it to the right edge.
        Icon(painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .scale(0.8f)
                .align(Alignment.End)
                .padding(
                    top = monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = monuple_internal_spacing,
                )
                .clickable {
                    onDismiss()
                }
                .semantics(mergeDescendants = false) {
                    testTag = "bottomSheetCloseIcon"
                },
        )

        Column(
            modifier = Modifier
                .padding(horizontal = couple_internal_spacing),
        ) {
            // size fixes the outer box at nonuple_internal_spacing, and the vertical padding that
            // follows is taken from inside that box. The drawn image is therefore shorter by twice
            // monuple_internal_spacing. A non-null color tints every pixel of the drawable, while
            // null keeps its own colors.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(nonuple_internal_spacing)
                    .padding(vertical = monuple_internal_spacing)
                    .semantics(mergeDescendants = false) {
                        testTag = "bottomSheetIcon"
                    },
                colorFilter = if (color != null) ColorFilter.tint(color) else null,
            )


            // The title is drawn even when sheetTitle is empty, unlike the subtitle and
            // description below.
            Text(
                text = sheetTitle,

                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = half_internal_spacing,
                    )
                    .semantics(mergeDescendants = false) {
                        testTag = "bottomSheetTitle"
                    },
                color = text_black,
                textAlign = TextAlign.Center,
                style = h6,
            )

            // Only the multi-billing type gets this extra gap between the title and the subtitle.
            if(type == BottomSheetTypeEnum.MULTI_BILLING_AVAILABLE_POP_UP) {
                Spacer(modifier = Modifier.height(verticalSpacingLarge))
            }

            // Text made only of whitespace is skipped as well as empty text, so "" and "   " both
            // leave out the subtitle row.
            if (sheetSubTitle.isNotEmpty() && !sheetSubTitle.isBlank()) {
                // For the multi-billing type the subtitle is bold; every other type uses plain
                // body1.
                val textStyle = when (type) {
                    BottomSheetTypeEnum.MULTI_BILLING_AVAILABLE_POP_UP -> {
                        body1.copy(fontWeight = FontWeight.Bold)
                    }
                    else -> {
                        body1
                    }
                }
                Text(
                    text = sheetSubTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = couple_internal_spacing,
                        )
                        .align(
                            alignment = Alignment.CenterHorizontally,
                        )
                        .semantics(mergeDescendants = false) {
                            testTag = "bottomSheetSubtitle"
                        },
                    color = text_black,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }

            // Same rule as the subtitle: the description appears only when it holds at least one
            // non-whitespace character.
            if (sheetDescription.isNotEmpty() && !sheetDescription.isBlank()) {
                Text(
                    text = sheetDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = couple_internal_spacing,
                        )
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = false) {
                            testTag = "bottomSheetDescription"
                        },
                    color = text_black,
                    textAlign = TextAlign.Center,
                    style = body1,
                )
            }

            // Only an empty label hides the button, so a label of "  " still shows a button with
            // blank text.
            if (buttonLabel.isNotEmpty()) {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = couple_internal_spacing)
                        .semantics(mergeDescendants = false) {
                            testTag = "bottomSheetButton"
                        },
                    text = buttonLabel,
                    onClick = onAccept,
                )
            }

            // The underlined link calls the combined dismiss lambda from BottomSheet, so it runs
            // the secondary action when one exists. Without a label, neither the link nor the
            // trailing spacer is drawn, and the sheet ends at the primary button's padding.
            if(bottomSheetSecondaryButtonLabel.isNotEmpty()){
                Text(
                    text = bottomSheetSecondaryButtonLabel,

                    modifier = Modifier
                        .padding(
                            bottom = couple_internal_spacing,
                        )
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = false) {
                            testTag = "bottomSheetSecondaryLabel"
                        }
                        .clickable {
                            onDismiss()
                        },
                    color = primary,
                    textAlign = TextAlign.Center,
                    style = subtitle2.copy(textDecoration = TextDecoration.Underline),
                )
                // This spacer adds bottom room only when the secondary link is present.
                Spacer(modifier = Modifier.height(quintuple_internal_spacing_2))
            }
        }

    }
}
