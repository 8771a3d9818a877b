/*
 * A closed set of screen states, so `when` expressions over them can be exhaustive.
 */
package com.oblavan.payment.type.intent

import com.oblavan.payment.model.type.PaymentTypeData

sealed class PaymentTypeViewStates {
    data object UnInitialized: PaymentTypeViewStates()
    /**
     * This is the only state that carries PaymentTypeData; data defaults to null and both flags
     * default to false.
     */
    data class LoadedData(val showLoader: Boolean = false, val isRefreshing: Boolean = false, val data: PaymentTypeData? = null): PaymentTypeViewStates()
    data class Offline(val showLoader: Boolean = false, val isRefreshing: Boolean = false): PaymentTypeViewStates()
    data object Loading: PaymentTypeViewStates()
}
