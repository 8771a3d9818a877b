/*
 * Declares the navigation effects the notification screen can emit. Its only case,
 * OpenPreviousScreen, is a singleton that compares by type, returns a constant hash and prints its
 * own name.
 */
package com.oblavan.notification.intents

import com.oblavan.core.base.NavEffect

sealed class NotificationNavEffect : NavEffect {

    object OpenPreviousScreen : NotificationNavEffect() {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true

            if(other == null || other !is OpenPreviousScreen) return false

            return true
        }

        override fun hashCode(): Int {
            return 519055789
        }

        override fun toString(): String {
            return "OpenPreviousScreen"
        }
    }
}
