/*
 * Holds the screen's current MyOrderViewStates value in a reassignable property.
 */
package com.oblavan.order.myorder.intents

import com.oblavan.core.base.ViewState

data class MyOrderViewState(var myOrderViewState: MyOrderViewStates) :
    ViewState
