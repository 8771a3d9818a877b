/*
 * Sealed UI intents for verification; ShowMessage carries display text.
 */
package com.oblavan.onboarding.forgotpassword.intents

sealed class VerificationUIIntent{
    data class ShowMessage(val message : String) : VerificationUIIntent()
}
