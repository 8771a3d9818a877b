/*
 * One-off UI event asking the confirm-password screen to display a text message.
 */
package com.oblavan.onboarding.forgotpassword.intents

sealed class ConfirmPasswordUIIntent {

    data class ShowMessage(
        val message: String
    ) : ConfirmPasswordUIIntent()
}
