/*
 * Shows a modal bottom sheet that asks in two steps why a pending order is being rejected, with
 * the current step held in local Compose state. RejectPendingOrdersBottomSheet wraps the content
 * in a white ModalBottomSheet with no drag handle and passes its three callbacks unchanged to
 * DigitalCatalogAlertSheetContent. The first step offers two buttons: one reports a fixed reason
 * at once, and the other switches to a radio list of other channels. Submitting the list calls
 * onAccept and then analyticTrack with the chosen option's label, or shows an inline error if
 * nothing is picked. Only the close icon and the sheet's own dismiss request call onDismiss, so
 * closing after a choice is left to the caller.
 */
package com.oblavan.order.digitalcatalog.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

/**
 * Opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RejectPendingOrdersBottomSheet(
    onDismiss: () -> Unit,
    onAccept: (String) -> Unit,
    analyticTrack: (String) -> Unit
){
    // The sheet state is remembered so the expansion position survives recomposition; it is
    // created with default settings.
    val sheetState = rememberModalBottomSheetState()
    // The empty dragHandle lambda draws no handle, and the sheet's dismiss request (scrim tap or
    // swipe) is routed to the same onDismiss as the close icon.
    ModalBottomSheet(
        onDismissRequest = { onDismiss()},
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // The sheet adds no behaviour of its own, so every callback reaches the content exactly as
        // received.
        DigitalCatalogAlertSheetContent(onDismiss, onAccept, analyticTrack)
    }
}

@Composable
fun DigitalCatalogAlertSheetContent(onDismiss: () -> Unit,
                                    onAccept: (String) -> Unit,
                                    analyticTrack: (String) -> Unit
) {
    // Each pair holds the visible label first and the reported label second, and only the second
    // is sent out. The list is rebuilt on every recomposition, but selection compares pairs by
    // value, so a rebuilt list still matches the stored choice. For example, picking "Otros" and
    // pressing Enviar sends "prepedido :: medio :: otros" to both onAccept and analyticTrack.
    val radioOptions = listOf(
        "Ya tengo el producto en casa" to "prepedido :: medio :: ya tengo el producto en casa",
        "Con ofertas de Gana+ o Revista Gana" to "prepedido :: medio :: con ofertas de gana+ o revista gana",
        "Otros" to "prepedido :: medio :: otros"
    )
    // Null means no option has been chosen yet; the Enviar handler relies on this to decide
    // between reporting and showing the error.
    var selectedOption by remember { mutableStateOf<Pair<String, String>?>(null) }
    // This flag picks between the reason buttons (false) and the option list (true). Only the
    // first step's button changes it, and nothing here sets it back to false.
    var showOptions by remember { mutableStateOf(false) }
    // This flag becomes true only on a submit with no selection, and nothing in this function
    // clears it.
    var hasError by remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxWidth()) {
        // Because clickable comes after padding in the modifier chain, only the icon itself, not
        // its padding, responds to taps.
        Icon(painter = painterResource(id = R.drawable.close), contentDescription = "Close",
            modifier = Modifier
                .scale(0.8f)
                .align(
                alignment = Alignment.End
            )
                .padding(
                top = monuple_internal_spacing,
                end = couple_internal_spacing,
                bottom = monuple_internal_spacing
            )
                .clickable { onDismiss() })
        // The option list is the second step, reached only from the "Lo atenderé por otro medio"
        // button.
        if (showOptions) {
            Column(modifier = Modifier.padding(horizontal = couple_internal_spacing)) {
                Text(
                    "Cuéntanos cómo atenderás el pedido:", color = text_black,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics {
                            // Test tags and content descriptions let UI tests locate each title
                            // and button.
                            testTag = SliceMetadata.ButtonAddCheckoutTitle
                            contentDescription = "CheckoutTitle"
                        },
                    textAlign = TextAlign.Center,
                    style = h6
                )
                Spacer(modifier = Modifier.height(height = monuple_internal_spacing))
                radioOptions.forEach { option ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(vertical = half_internal_spacing_2)
                    ) {
                        // The button counts as selected when its pair equals the stored one. Only
                        // the radio button is clickable, so tapping the label text next to it does
                        // not select the option.
                        RadioButton(
                            selected = (option == selectedOption),
                            onClick = { selectedOption = option },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = primary,
                                unselectedColor = primary
                            ),
                            modifier = Modifier.size(couple_large_internal_spacing)
                        )
                        Text(
                            text = option.first,
                            style = body2,
                            modifier = Modifier.padding(start = monuple_internal_spacing)
                        )
                    }
                }
                // With no selection, pressing the button only sets hasError. Otherwise onAccept
                // runs before analyticTrack, and both receive the same second string. The !! is
                // required because a delegated var cannot be smart-cast after the null check.
                // While the error shows, the button's vertical padding drops to zero so the
                // message sits directly beneath it.
                AppButton(
                    onClick = {
                        if (selectedOption == null) hasError =
                            true else {
                            onAccept(
                                selectedOption!!.second
                            )
                            analyticTrack(selectedOption!!.second)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = if (hasError) zero_internal_spacing
                            else monuple_internal_spacing
                        )
                        .semantics {
                            testTag = SliceMetadata.ButtonBottomSheetCta
                        },
                    text = "Enviar"
                )
                // The error row appears below the button and persists because hasError is not
                // reset, even after a valid choice.
                if (hasError) {
                    Row(modifier = Modifier.padding(bottom = couple_internal_spacing)) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = null, tint = text_error_red
                        )
                        Text(
                            text = "Debes elegir una opción.",
                            style = inputLabelStyle, color = text_error_red,
                            modifier = Modifier.padding(start = half_internal_spacing_2)
                        )
                    }
                }
            }
        } else {
            // The first step asks for the rejection reason and offers two paths.
            Column(modifier = Modifier.padding(horizontal = couple_internal_spacing)) {
                Text(
                    "¿Por qué motivo estás rechazando este pedido?", color = text_black,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics {
                            testTag = SliceMetadata.ButtonCheckoutBottomSheetTitle
                            contentDescription = "CheckoutBottomSheetTitle"
                        },
                    textAlign = TextAlign.Center, style = h6
                )
                // Pressing this button only advances to the option list and logs that the reasons
                // were shown; no reason is reported to onAccept yet.
                AppButton(
                    onClick = {
                        showOptions = true
                        analyticTrack(UserAnalyticsEvent.TOOL_REJECT_PLACE_ORDERS_SHOW_REASONS_OTHER_PROVIDER)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            testTag = SliceMetadata.ButtonPendingOrdersReject
                        },
                    text = "Lo atenderé por otro medio",
                    filled = false
                )
                // This path skips the option list. The same event constant is used as the reason
                // for onAccept and as the first analytics event, followed by a second event
                // recording the confirmed rejection, so one tap produces one onAccept call and two
                // analyticTrack calls.
                AppButton(
                    onClick = {
                        onAccept(UserAnalyticsEvent.TOOL_REJECT_PLACE_ORDERS_CONFIRM_REASON_CANT_ATTEND)
                        analyticTrack(UserAnalyticsEvent.TOOL_REJECT_PLACE_ORDERS_CONFIRM_REASON_CANT_ATTEND)
                        analyticTrack(UserAnalyticsEvent.TOOL_ORDERS_BTN_CONFIRM_REJECT)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = couple_internal_spacing)
                        .semantics {
                            testTag = SliceMetadata.ButtonNoCheckout
                        },
                    text = "No podré atenderlo",
                    filled = false
                )
            }
        }
    }
}
