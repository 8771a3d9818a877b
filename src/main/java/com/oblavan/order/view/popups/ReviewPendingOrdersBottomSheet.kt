/*
 * Shows a modal bottom sheet telling the user how many digital orders wait for approval, with a
 * close icon and a button to view them. ReviewPendingOrdersBottomSheet holds the sheet state and
 * hosts DigitalCatalogAlertSheetContent, passing the same count and callbacks down. As a result,
 * the close icon and the sheet's own dismiss request both end in onDismiss. The caller decides
 * what each callback does, including taking the sheet out of composition.
 */
package com.oblavan.order.view.popups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * Stateless sheet body, stacked from the top: a close icon at the top end, then a cart image, the
 * count message and the accept button. ExperimentalComposeUiApi is opted in for
 * testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DigitalCatalogAlertSheetContent(
    count: Int,
    onDismiss: () -> Unit,
    onAccept: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        // Modifier order matters here. clickable comes after padding, so taps on the padding
        // around the icon do not dismiss. scale(0.8f) only changes how the icon is drawn, not the
        // space it takes.
        Icon(
            modifier = Modifier
                .scale(0.8f)
                .align(Alignment.End)
                .padding(
                    end = couple_internal_spacing,
                    top = monuple_internal_spacing,
                    bottom = monuple_internal_spacing
                )


                .clickable(onClick = onDismiss),
            painter = painterResource(id = com.oblavan.capabilities.R.drawable.close),
            contentDescription = "Close"
        )

        Column(
            modifier = Modifier.padding(
                horizontal = couple_internal_spacing
            )
        ) {

            // padding is applied inside size, so the vertical padding eats into the fixed
            // nonuple_internal_spacing box and the drawn cart is smaller than that box.
            Image(
                painter = painterResource(id = com.oblavan.order.R.drawable.ic_cart),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(nonuple_internal_spacing)
                    .padding(vertical = monuple_internal_spacing)
            )

            // With count 3 this reads "Tienes 3 Pedidos Digitales" on one line and "por aprobar"
            // on the next, split by the \n.
            Text(
                text = String.format("Tienes %d Pedidos Digitales\npor aprobar", count),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics {
                        // Exposes test tags in this subtree as resource ids for UI automation
                        // tools.
                        testTagsAsResourceId = true
                    },
                style = h6,
                color = text_black,
                textAlign = TextAlign.Center
            )


            // Full width, with vertical padding separating it from the text above and the sheet's
            // bottom edge; onAccept is passed through unwrapped.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = couple_internal_spacing
                    )
                    .semantics {
                        testTagsAsResourceId = true
                    },
                text = "Ver pedidos por aprobar",
                onClick = onAccept
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewPendingOrdersBottomSheet(
    count: Int,
    onDismiss: () -> Unit,
    onAccept: () -> Unit
) {
    // skipPartiallyExpanded = false keeps the partially expanded state available to the sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // dragHandle = {} removes the default handle, so the close icon is the only visible dismiss
    // control. Swipes and taps outside the sheet still reach onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        DigitalCatalogAlertSheetContent(count, onDismiss, onAccept)
    }
}
