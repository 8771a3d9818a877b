/*
 * One-off UI event for the code screen, carrying a message string to show.
 */
package com.oblavan.onboarding.forgotpassword.intents

sealed class OtpUIIntent {

    data class ShowMessage(val message: String) : OtpUIIntent()
}
