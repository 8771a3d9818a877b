/*
 * Process-wide boolean signal. Its StateFlow starts false, and publishing the current value again
 * reaches no collector.
 */
package com.oblavan.core.interactions.upselling

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UpsellingChannel {
    private val state = MutableStateFlow(false)

    fun observer(): StateFlow<Boolean> {
        return state
    }

    fun publish(refreshNotification: Boolean) {
        state.value = refreshNotification
    }

}
