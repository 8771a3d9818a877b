/*
 * Renders a full-height panel of pending orders that the user can select, then approve or reject.
 * Every interaction becomes a PendingOrdersIntent passed to userIntent, and nothing is changed
 * locally. Selection, the error row, the loader and the reject sheet all come from state, so the
 * screen only changes after the caller handles an intent and supplies a new LoadedData. The layout
 * stacks a header with a close icon, a select-all row, a scrolling list that takes the leftover
 * height, and a bottom bar with the buttons. The loader and the reject sheet are emitted after
 * that Column, outside it.
 */
package com.oblavan.order.digitalcatalog.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.oblavan.capabilities.util.CommonUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.ml_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import secret.CatalogLazyListContent
import secret.PendingOrdersRejectButtonSemantics
import secret.PendingOrdersApproveSemanticsLambda

/**
 * The approved flag is not used for layout and is only forwarded as isOrderReserved when
 * approving; the device id is read again on each recomposition.
 */
@Composable
fun PendingOrdersScreen(
    state: PendingOrdersViewStates.LoadedData,
    userIntent: (PendingOrdersIntent) -> Unit,
    approved: Boolean,
) {
    // A null order list is treated as empty, so the list shows no rows instead of failing.
    val data = state.data.pendingOrdersList ?: emptyList()
    // A null id is replaced with orEmpty so ApproveOder always receives a non-null String.
    val deviceId = CommonUtils.getId(LocalContext.current).orEmpty()
    // System back sends the same DismissDialog intent as the close icon, so back never leaves the
    // screen on its own while this is composed; the caller decides what dismissal does.
    BackHandler {
        userIntent(PendingOrdersIntent.DismissDialog)
    }
    Column(verticalArrangement = Arrangement.Top) {
        // The title's weight(1f) takes all free width, which pushes the close icon to the end of
        // the row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = couple_internal_spacing, vertical = couple_internal_spacing),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "Atiende tus pedidos",
                style = h6,
            )
            // A remembered interaction source with a null indication makes the icon clickable
            // without a ripple.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close Icon",
                modifier =
                    Modifier
                        .size(triple_internal_spacing)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { userIntent(PendingOrdersIntent.DismissDialog) },
                        ),
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = couple_internal_spacing, bottom = monuple_internal_spacing),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier,
                text = "Selecionar todos",
                style = body2,
            )
            Spacer(modifier = Modifier.width(halff_internal_spacing_2))
            // The new checked value passed to the callback is ignored and the current state is
            // negated instead, so a false isEverythingSelected sends ToggleSelection(true). The
            // box keeps its old look until the caller supplies updated state.
            Checkbox(
                checked = state.data.isEverythingSelected,
                onCheckedChange = { userIntent(PendingOrdersIntent.ToggleSelection(!state.data.isEverythingSelected)) },
                modifier =
                    Modifier
                        .size(ml_surrounding_spacing)
                        .padding(top = xs_vertical_spacing),
                colors =
                    CheckboxDefaults.colors(
                        checkedColor = primary,
                        uncheckedColor = primary,
                    ),
            )
        }
        // The weight(1f) lets the list fill only the height left between the header rows and the
        // bottom bar, so the buttons stay visible however many orders there are.
        LazyColumn(
            modifier = Modifier.padding(horizontal = couple_internal_spacing).weight(1f),
            content = CatalogLazyListContent(data, userIntent),
        )

        // The white background keeps the bottom bar opaque below the list.
        Column(
            modifier = Modifier.fillMaxWidth().background(color = white, shape = RectangleShape).padding(bottom = couple_internal_spacing),
            verticalArrangement = Arrangement.Top,
        ) {
            // A 1 dp box in the disabled outline colour draws the divider above the buttons.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = outline_disabled),
            )
            Spacer(Modifier.height(couple_internal_spacing))
            Row(horizontalArrangement = Arrangement.Start) {
                // Both buttons use the same weight of .4, so they get equal widths with the spacer
                // between them. Reject only asks, through ShowRejectOderDialog(true), for the
                // sheet to open; the rejection itself is sent from the sheet.
                AppButton(
                    modifier =
                        Modifier
                            .height(verticalSpacingXXXLarge)
                            .weight(.4f)
                            .padding(start = couple_internal_spacing)
                            .semantics(properties = PendingOrdersRejectButtonSemantics),
                    text = "Rechazar",
                    onClick = {
                        userIntent(PendingOrdersIntent.ShowRejectOderDialog(true))
                    },
                    filled = false,
                )
                Spacer(Modifier.width(monuple_large_internal_spacing))
                // Approve does not check the selection here; when nothing is selected, the caller
                // is expected to set showNoSelectionError, which brings up the error row below.
                AppButton(
                    modifier =
                        Modifier
                            .height(verticalSpacingXXXLarge)
                            .weight(.4f)
                            .padding(end = couple_internal_spacing)
                            .semantics(properties = PendingOrdersApproveSemanticsLambda),
                    text = "Aprobar",
                    onClick = { userIntent(PendingOrdersIntent.ApproveOder(isOrderReserved = approved, deviceID = deviceId)) },
                )
            }
            // The error row is shown only while state.showNoSelectionError is true, so it goes
            // away as soon as the caller clears the flag.
            if (state.showNoSelectionError) {
                Spacer(Modifier.height(half_internal_spacing))
                Row(modifier = Modifier.padding(start = couple_internal_spacing), horizontalArrangement = Arrangement.Start) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = text_error_red,
                    )
                    Text(
                        modifier = Modifier.padding(start = half_internal_spacing_2),
                        color = text_error_red,
                        text = "Selecciona por lo menos un pedido para continuar",
                        style = inputLabelStyle,
                    )
                }
            }
        }
    }
    // The loader is composed only while state.showLoader is true and is always passed visible =
    // true, so it is hidden by not composing it.
    if (state.showLoader) RoundedCircularProgressBarComponent(visible = true)
    // The sheet stays composed while state.data.showRejectDialog is true. Its dismiss sends the
    // same DismissDialog intent as back and the close icon.
    if (state.data.showRejectDialog) {
        // The callbacks are, in order: dismiss the sheet, confirm the rejection with its reason,
        // and report each tapped option for analytics.
        RejectPendingOrdersBottomSheet(
            { userIntent(PendingOrdersIntent.DismissDialog) },
            { userIntent(PendingOrdersIntent.RejectOder(it)) },
            { userIntent(PendingOrdersIntent.RejectDialogAnalytic(it)) },
        )
    }
}
