package com.oblavan.payment.history.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.white

/**
 * Texts of the payment history screen that carry their own style.
 */
object PaymentHistoryTextStyle {

    /**
     * The label of the online payment button: white, because the button's content colour is the
     * same primary as its background.
     */
    @Composable
    fun PaymentHistoryButton() {
        Text(
            text = "Pagar en línea",
            style = buttonMediumStyle.copy(color = white)
        )
    }
}
