package com.oblavan.order.view.popups

import android.annotation.SuppressLint
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import secret.CloseCashDialogAction

@Composable
fun ReservationSuccessPopup(
    cashPaymentResponse: CashPaymentResponse,
    cashPaymentResult: CashPaymentAmountResponse,
    totalPrice: Double?,
    orderIntent: (OrderIntent) -> Unit
) {
    AppPopup(
        onCloseClick = remember(orderIntent) { CloseCashDialogAction(orderIntent) as () -> Unit },
        content = {
            ReservationSuccessPopupContent(
                cashPaymentResponse,
                orderIntent,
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
