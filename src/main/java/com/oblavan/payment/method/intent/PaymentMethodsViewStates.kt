/*
 * Lists the states the payment methods screen can be in: not started, loading, offline, or loaded
 * with optional data.
 */
package com.oblavan.payment.method.intent

import com.oblavan.payment.model.method.PaymentMethodData

sealed class PaymentMethodsViewStates {
    data object UnInitialized : PaymentMethodsViewStates()
    data object Loading : PaymentMethodsViewStates()
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : PaymentMethodsViewStates()

    /**
     * When data is null, the destination draws only the loader and skips the screen content.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: PaymentMethodData? = null,
    ) : PaymentMethodsViewStates()
}
