/*
 * Defines the states the payment history screen can be in: offline or loaded, each with loader and
 * refresh flags, plus plain loading and uninitialized markers, with loaded data possibly null.
 */
package com.oblavan.payment.history.intent

import com.oblavan.payment.model.history.PaymentHistoryData

sealed class PaymentHistoryViewStates {
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : PaymentHistoryViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: PaymentHistoryData? = null,
    ) : PaymentHistoryViewStates()

    data object Loading : PaymentHistoryViewStates()
    data object UnInitialized : PaymentHistoryViewStates()
}
