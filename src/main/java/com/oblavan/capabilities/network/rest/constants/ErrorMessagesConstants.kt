/*
 * Holds user-facing error text, such as the message for a failed verification.
 */
package com.oblavan.capabilities.network.rest.constants

object ErrorMessagesConstants {
    const val VERIFICATION_FAILED = "Please contact customer support."

}
