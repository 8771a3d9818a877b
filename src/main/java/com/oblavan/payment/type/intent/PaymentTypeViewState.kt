/*
 * Wraps a PaymentTypeViewStates in a ViewState with a reassignable state.
 */
package com.oblavan.payment.type.intent

import com.oblavan.core.base.ViewState

data class PaymentTypeViewState(var state: PaymentTypeViewStates): ViewState
