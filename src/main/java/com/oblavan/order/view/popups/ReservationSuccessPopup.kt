/*
 * Shows the reservation-success dialog inside AppPopup and turns its callbacks into OrderIntent
 * values sent to the one orderIntent sink. The content reports a chosen bank or null, which
 * becomes either opening mobile banking or closing the cash payment result dialog.
 */
package com.oblavan.order.view.popups

import android.annotation.SuppressLint
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import secret.CloseCashDialogAction2
import secret.ReservationSuccessPopupContent

/**
 * totalPrice may be null; it and both payment responses go to the content unchanged.
 */
@Composable
fun ReservationSuccessPopup(
    cashPaymentResponse: CashPaymentResponse,
    cashPaymentResult: CashPaymentAmountResponse,
    totalPrice: Double?,
    orderIntent: (OrderIntent) -> Unit
) {
    // remember keyed on orderIntent keeps the same close action across recompositions and rebuilds
    // it only when the sink changes.
    AppPopup(
        onClose = remember(orderIntent) { CloseCashDialogAction2(orderIntent) },
        content = {
            ReservationSuccessPopupContent(
                cashPaymentResponse,
                { bank ->
                    // A bank opens its web page; no bank (the close button) closes the dialog.
                    orderIntent(
                        if (bank == null) OrderIntent.CloseCashPaymentResultDialog
                        else OrderIntent.OpenMobileBanking(bank.urlPaginaWeb.orEmpty())
                    )
                },
                totalPrice,
                cashPaymentResult
            )
        }
    )
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun ReservationSuccessPopupPreview() {
    Scaffold {
    }
}
