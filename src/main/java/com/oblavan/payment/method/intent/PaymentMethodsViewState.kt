/*
 * Holds the payment methods screen state in a single reassignable property.
 */
package com.oblavan.payment.method.intent

import com.oblavan.core.base.ViewState

data class PaymentMethodsViewState(
    var state: PaymentMethodsViewStates,
) : ViewState
