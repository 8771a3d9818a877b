/*
 * Defines the closed set of payment history user intents, so a when over them can be exhaustive.
 */
package com.oblavan.payment.history.intent

import com.oblavan.core.base.UserIntent

sealed class PaymentHistoryIntent : UserIntent {
    data object NavigateBack : PaymentHistoryIntent()
    data object OpenDrawer : PaymentHistoryIntent()
    data object PayWithYiro : PaymentHistoryIntent()
    /**
     * The only intent that carries data, a status label string.
     */
    data class PayOnline(val statusLabel: String) : PaymentHistoryIntent()
    data object SendEmail : PaymentHistoryIntent()
    data object FetchPaymentHistoryData : PaymentHistoryIntent()
    data object TrackScreenView : PaymentHistoryIntent()
}
