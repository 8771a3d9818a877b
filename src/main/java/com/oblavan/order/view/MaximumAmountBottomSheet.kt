/*
 * Shows a modal bottom sheet with a caller-supplied maximum-amount title, description and button
 * label. MaximumAmountBottomSheet holds the sheet state and hosts MaximumAmountSheetContent. The
 * content's close icon and its button both call the same callback, which is wired to onDismiss,
 * the callback the sheet itself fires when dismissed by swipe or scrim tap. The sheet has no
 * visibility flag of its own, so the caller must stop composing it once onDismiss runs.
 */
package com.oblavan.order.view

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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

import secret.CheckoutMaxAmountTitleSemantics
import secret.CheckoutMaxAmountTitleSemantics2
import secret.CheckoutRevisitButtonSemantics

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaximumAmountBottomSheet(
    maxAmountTitle: String,
    maxAmountDescription: String,
    maxAmountButtonLabel: String,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet may settle at a partially expanded height
    // instead of always opening fully.
    val emptyViewSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = false
        )

    // An empty dragHandle removes the default grab bar, and wrapContentHeight lets the sheet size
    // itself to the content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = emptyViewSheetState,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // The trailing lambda becomes onCancel, so the close icon and the button end the sheet the
        // same way a swipe does.
        MaximumAmountSheetContent(
            maxAmountTitle,
            maxAmountDescription,
            maxAmountButtonLabel
        ) {
            onDismiss()
        }
    }
}

@Composable
fun MaximumAmountSheetContent(
    maxAmountTitle: String,
    maxAmountDescription: String,
    maxAmountButtonLabel: String,
    onCancel: () -> Unit
) {
    // The outer Column fills the width so that Alignment.End can push the close icon to the right
    // edge.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        // The contentDescription is a fixed English string read by screen readers. Because
        // clickable follows padding in the chain, the tappable area includes that padding and not
        // just the glyph.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .scale(0.73f)
                .align(Alignment.End)
                .padding(
                    top = monuple_internal_spacing,
                    bottom = monuple_internal_spacing,
                    end = couple_internal_spacing
                )
                .clickable {
                    onCancel()
                }
        )
        // The inner Column keeps its default start alignment, so each child below centres itself
        // with its own align modifier.
        Column {

            // Size is set before padding, so the top padding sits inside the fixed box and shrinks
            // the drawn image rather than adding space above it. The tint forces the drawable to
            // black, and the null description leaves the image out of accessibility.
            Image(
                painter = painterResource(id = R.drawable.error),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(septuplee_internal_spacing)
                    .padding(top = halff_internal_spacing_2),
                colorFilter = ColorFilter.tint(Color.Black)
            )

            // Align centres the text box, while TextAlign.Center centres each wrapped line inside
            // it. Both are needed for a long title.
            Text(
                text = maxAmountTitle,
                modifier = Modifier
                    .padding(
                        top = monuple_internal_spacing,
                        bottom = half_internal_spacing,
                        start = couple_internal_spacing,
                        end = couple_internal_spacing
                    )
                    .align(Alignment.CenterHorizontally)
                    .semantics(properties = CheckoutMaxAmountTitleSemantics),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = montserratH6
            )

            // Unlike the title, the description has no start or end padding, so it can use the
            // full sheet width.
            Text(
                text = maxAmountDescription,
                modifier = Modifier
                    .padding(bottom = couple_internal_spacing)
                    .align(Alignment.CenterHorizontally)
                    .semantics(properties = CheckoutMaxAmountTitleSemantics2),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = body1
            )

            // The button's width is filled first and then inset by horizontal padding, which keeps
            // it clear of both edges.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = couple_internal_spacing,
                        bottom = couple_internal_spacing,
                        start = monuple_large_internal_spacing_2,
                        end = monuple_large_internal_spacing_2
                    )
                    .semantics(properties = CheckoutRevisitButtonSemantics),
                text = maxAmountButtonLabel,
                onClick = onCancel,
            )
        }
    }
}
