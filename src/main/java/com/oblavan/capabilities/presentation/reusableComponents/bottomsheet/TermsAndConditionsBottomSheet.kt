/*
 * Shows a list of terms and conditions inside a modal bottom sheet, with a centered title, a close
 * icon and an acknowledge button. The sheet composable owns the sheet state and passes the list
 * plus two callbacks to the list composable. Close and dismissal both run onDismiss. The button
 * runs onAccept and then onDismiss, so callers get both callbacks in that order.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.TermsAndConditions
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.mulishRegularFont
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing

/**
 * The caller must remove this composable from composition in onDismiss, since the sheet has no
 * visibility flag of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsAndConditionsBottomSheet(
    onDismiss: () -> Unit,
    conditionsList: List<TermsAndConditions>,
    onAccept: () -> Unit
) {
    // With skipPartiallyExpanded set to false, a tall list can open half expanded and be dragged
    // up to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The empty dragHandle lambda hides the default drag handle, so the close icon and button are
    // the visible ways out. Swiping or tapping the scrim can still trigger onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // The acknowledge button records acceptance and then closes the sheet
        TermsAndConditionsListItem(conditionsList, onDismiss) { onAccept(); onDismiss() }
    }
}

/**
 * The list is rendered in the given order. An empty list leaves only the header row, the gap and
 * the button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TermsAndConditionsListItem(
    ordersByList: List<TermsAndConditions>,
    onCancel: () -> Unit,
    onAccept: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing_2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1, 6 and 1 split the row width left over after the fixed-size icon. For
            // example, 320dp left over gives 40dp, 240dp and 40dp, so the title is centered in the
            // space to the left of the icon.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier.weight(6f), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = R.string.terms_conditions_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = h6
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // testTagsAsResourceId exposes test tags in this subtree as resource ids for UI
            // Automator. The clickable area is only the icon's size.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(couple_large_internal_spacing)
                    .clickable(onClick = { onCancel() })
                    .semantics(properties = {
                        testTagsAsResourceId = true
                    })
            )
        }

        // Iterate through the list and display each condition
        for (termsAndConditions in ordersByList) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = monuple_internal_spacing_2, vertical = half_internal_spacing),
                horizontalArrangement = Arrangement.Start
            ) {
                // The bullet uses a separate style from the condition text. A long condition wraps
                // beside the bullet and does not flow under it.
                Text(text = " ● ", style = mulishRegularFont)
                Text(text = termsAndConditions.condition, style = body2)
            }
        }

        // This gap has the same height as the button below, both xxl_vertical_spacing.
        Spacer(modifier = Modifier.height(xxl_vertical_spacing))


        // The height is set before the horizontal padding, so the button keeps the full
        // xxl_vertical_spacing height while the padding narrows it on both sides.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(xxl_vertical_spacing)
                .padding(horizontal = monuple_internal_spacing_2).semantics(properties = {
                    testTagsAsResourceId = true
                }),
            text = stringResource(R.string.entendido_button),
            onClick = { onAccept() }
        )

    }
}
