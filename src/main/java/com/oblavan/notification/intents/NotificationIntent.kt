/*
 * Defines the notification screen's user intents as a sealed set of singleton objects: one to load
 * the screen data and one to go back. Each object writes its own equality, hash and string form.
 */
package com.oblavan.notification.intents

import com.oblavan.core.base.UserIntent

sealed class NotificationIntent : UserIntent {
    object FetchNotificationScreenData : NotificationIntent() {
        /**
         * Returns true only for another FetchNotificationScreenData. As an object it has a single
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other) return true

            if(other == null || other !is FetchNotificationScreenData) return false

            return true
        }

        /**
         * A fixed constant keeps the hash consistent with equals for that one instance.
         */
        override fun hashCode(): Int {
            return 778138287
        }

        override fun toString(): String {
            return "FetchNotificationScreenData"
        }
    }

    object NavigateToPreviousScreen : NotificationIntent() {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true

            if(other == null || other !is NavigateToPreviousScreen) return false

            return true
        }

        override fun hashCode(): Int {
            return 1220793307
        }

        override fun toString(): String {
            return "NavigateToPreviousScreen"
        }
    }
}
