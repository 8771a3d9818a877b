/*
 * Holds the screen's current QRResultViewStates value as a ViewState; because state is a var, it
 * can be reassigned.
 */
package com.oblavan.payment.qrresult.intent

import com.oblavan.core.base.ViewState

data class QRResultViewState(var state: QRResultViewStates) : ViewState
