/*
 * Shows a Material 3 modal bottom sheet that asks the user to confirm a delete, with a close icon,
 * a recycle-bin image, a title and a confirm button. ConfirmDeleteBottomSheet owns the sheet state
 * and passes its callbacks to DeleteOptionList. The same onDismiss lambda handles both the close
 * icon and the sheet's own dismiss request, while onAccept goes only to the button. Neither
 * callback removes the sheet here, so the caller controls its visibility by whether it keeps
 * calling this composable.
 */
package com.oblavan.capabilities.presentation.reusableComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import secret.CheckoutDeleteTitleSemantics
import secret.CheckoutReserveButtonSemantics

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDeleteBottomSheet(
    deleteProductTitle: String,
    confirmDeleteButtonLabel: String,
    onDismiss: () -> Unit,
    onAccept: () -> Unit
) {
    // The state is remembered across recompositions, and because skipPartiallyExpanded is false
    // the sheet may rest in a partially expanded position as well as fully expanded or hidden.
    val bottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // onDismissRequest runs when the user taps the scrim or swipes the sheet away. The empty
    // dragHandle lambda replaces the default handle with nothing, and wrapContentHeight lets the
    // sheet size itself to its content.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .wrapContentHeight(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
        content = {
            DeleteOptionList(deleteProductTitle, confirmDeleteButtonLabel, onDismiss, onAccept)
        }
    )
}

/**
 * DeleteOptionList can be used without the sheet. Its onCancel receives the sheet's onDismiss, so
 * closing by icon and dismissing the sheet lead to the same caller logic.
 */
@Composable
fun DeleteOptionList(
    deleteProductTitle: String,
    confirmDeleteButtonLabel: String,
    onCancel: () -> Unit,
    onAccept: () -> Unit
) {
    // The outer column spans the full width so the close icon can sit against the end edge while
    // the inner content is centered.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        //cancel
        Icon(
            modifier = Modifier
                .scale(0.73f)
                .align(Alignment.End)
                .padding(
                    top = monuple_internal_spacing,
                    bottom = monuple_internal_spacing,
                    end = couple_internal_spacing
                )

                .clickable {
                    // clickable comes after padding, so only the area inside the padding reacts to
                    // taps, not the padded margin around it.
                    onCancel()
                },
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close"
        )
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The padding is applied after the fixed size, so it sits inside that square and
            // shrinks the drawn image. A null contentDescription marks the image as decorative for
            // accessibility.
            Image(
                painter = painterResource(id = R.drawable.ic_recyclebin),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(nonuple_internal_spacing)
                    .padding(
                        top = couple_internal_spacing,
                        bottom = monuple_internal_spacing
                    ),
                contentDescription = null
            )

            // Text is centered within its own bounds as well as aligned to the column center, so
            // titles that wrap onto several lines stay centered.
            Text(
                modifier = Modifier
                    .padding(
                        couple_internal_spacing
                    )
                    .align(Alignment.CenterHorizontally)
                    // semantics(false) sets the description and tag without merging the text's child
                    // semantics.
                    .semantics(false, CheckoutDeleteTitleSemantics),
                text = deleteProductTitle,
                textAlign = TextAlign.Center,
                style = subtitle1,
                color = Color.Black
            )

            // onAccept is passed straight through without calling onCancel, so the caller must
            // also handle closing the sheet after a confirmed delete.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = monuple_large_internal_spacing_2,
                        end = monuple_large_internal_spacing_2,
                        bottom = couple_internal_spacing
                    )
                    .semantics(false, CheckoutReserveButtonSemantics),
                text = confirmDeleteButtonLabel,
                onClick = onAccept
            )


        }
    }
}
