/*
 * Holds integer error-code constants for the login flow.
 */
package com.oblavan.onboarding.data.network.constants

object LoginErrorCodes {
    const val ACCOUNT_BLOCKED: Int = 1009
}
