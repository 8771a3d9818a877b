package com.oblavan.core.interactions.appUpdate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Object to manage the in-app update check state using a StateFlow.
 */
object InitiateAppUpdate {
    /**
     * Starts false, so new observers see no update check requested until publish(true).
     */
    private val appUpdateCheckState = MutableStateFlow(false)

    /**
     * Returns a StateFlow that can be used to observe the app update check state.
     */
    fun observer(): StateFlow<Boolean> = appUpdateCheckState

    /**
     * Updates the app update check state.
     * @param shouldStartAppUpdateCheck Indicates whether the app update check should start.
     */
    fun publish(shouldStartAppUpdateCheck: Boolean) {
        // An equal value emits nothing, so publishing true twice notifies observers once.
        appUpdateCheckState.value = shouldStartAppUpdateCheck
    }
}
