/*
 * Process-wide flag starting false; collectors see the current value at once, and publishing an
 * unchanged value emits nothing new.
 */
package com.oblavan.core.interactions.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object FinishActivityChannel {
    private val finishActivityState = MutableStateFlow(false) // Default value

    fun publish(finishActivity: Boolean) {
        finishActivityState.value = finishActivity
    }

    fun observer(): StateFlow<Boolean> = finishActivityState
}
