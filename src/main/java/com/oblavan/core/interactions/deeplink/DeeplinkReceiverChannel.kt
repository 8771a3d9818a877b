package com.oblavan.core.interactions.deeplink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A singleton object that provides a central channel for publishing and observing
 * whether a deep link has been triggered within the application.
 */
object DeeplinkReceiverChannel {
    private val deeplinkTriggerState = MutableStateFlow<Boolean>(false)

    /**
     * Returns a [StateFlow] that can be used to observe whether a deep link has been triggered.
     */
    fun observer(): StateFlow<Boolean> = deeplinkTriggerState

    /**
     * Publishes whether a deep link has been triggered.
     *
     * @param triggerDeeplink A boolean indicating whether the deep link has been triggered.
     */
    fun publish(triggerDeeplink: Boolean) {
        // Equal consecutive values are conflated, so publishing true while already true does not
        // notify observers again. Publish false first to trigger again.
        deeplinkTriggerState.value = triggerDeeplink
    }
}
