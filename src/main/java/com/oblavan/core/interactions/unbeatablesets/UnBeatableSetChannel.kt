/*
 * Process-wide boolean signal. publish sets a StateFlow that starts false, and collectors of
 * observer are not sent a value equal to the current one again.
 */
package com.oblavan.core.interactions.unbeatablesets

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UnBeatableSetChannel {
    private val state = MutableStateFlow(false)

    fun observer(): StateFlow<Boolean> {
        return state
    }
    fun publish(refreshNotification: Boolean) {
        state.value = refreshNotification
    }

}
