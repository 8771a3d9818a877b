/*
 * Process-wide refresh flag starting false; it keeps the last published value, and publishing true
 * twice in a row notifies collectors once.
 */
package com.oblavan.core.interactions.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object RefreshDataUpdateChannel {
    private val refreshDataUpdateState = MutableStateFlow(false) // Default value

    fun publish(refreshDataUpdate: Boolean) {
        refreshDataUpdateState.value = refreshDataUpdate
    }

    fun observer(): StateFlow<Boolean> = refreshDataUpdateState
}
