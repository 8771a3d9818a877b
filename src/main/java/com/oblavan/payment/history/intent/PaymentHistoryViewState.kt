/*
 * Wraps a mutable PaymentHistoryViewStates value as the screen's ViewState.
 */
package com.oblavan.payment.history.intent

import com.oblavan.core.base.ViewState

data class PaymentHistoryViewState(var state: PaymentHistoryViewStates) : ViewState
