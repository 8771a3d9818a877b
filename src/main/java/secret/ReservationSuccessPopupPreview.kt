/*
 * Preview that renders ReservationSuccessPopup with default-constructed cash payment and amount
 * responses, 0.0 as its number and OrderIntentNoOp as the intent handler.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import com.oblavan.order.view.popups.ReservationSuccessPopup

@Composable
fun ReservationSuccessPopupPreview(paddingValues: PaddingValues) {
    ReservationSuccessPopup(
        CashPaymentResponse(),
        CashPaymentAmountResponse(),
        0.0,
        OrderIntentNoOp,
    )
}
