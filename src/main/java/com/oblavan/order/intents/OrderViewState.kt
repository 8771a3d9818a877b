/*
 * Wraps one OrderViewStates value in a mutable holder that implements ViewState.
 */
package com.oblavan.order.intents

import com.oblavan.core.base.ViewState

data class OrderViewState(var orderViewState: OrderViewStates) : ViewState
