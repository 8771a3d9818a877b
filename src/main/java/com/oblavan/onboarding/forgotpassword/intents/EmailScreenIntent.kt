/*
 * Lists the user actions an email screen can send: fetching its data for a country, user and
 * email, resending instructions from a data model, or going to login.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel

sealed class EmailScreenIntent : UserIntent {
    data class FetchEmailScreenData(val country:String, val userId:String, val email:String, val emailObfuscated:String) : EmailScreenIntent()
    data class ResendInstructionToEmail(val emailScreenDataModel: EmailScreenDataModel) : EmailScreenIntent()
    data object NavigateToLoginScreen : EmailScreenIntent()
}
