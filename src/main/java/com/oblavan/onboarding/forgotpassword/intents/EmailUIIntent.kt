/*
 * Email screen UI events; the only variant carries a message text to show.
 */
package com.oblavan.onboarding.forgotpassword.intents

sealed class EmailUIIntent {
    data class ShowMessage(val message: String) : EmailUIIntent()
}
