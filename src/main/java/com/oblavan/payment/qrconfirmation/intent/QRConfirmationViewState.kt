/*
 * Wraps a single QRConfirmationViewStates value so it can serve as the ViewState.
 */
package com.oblavan.payment.qrconfirmation.intent

import com.oblavan.core.base.ViewState

data class QRConfirmationViewState(
    var state: QRConfirmationViewStates,
) : ViewState
