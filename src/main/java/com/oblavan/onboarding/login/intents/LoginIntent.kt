/*
 * Defines the fixed set of actions the login screen can send to its handler, each carrying only
 * the data that action needs, such as a country, credentials, a URL or a Context.
 */
package com.oblavan.onboarding.login.intents

import android.content.Context
import com.oblavan.core.base.UserIntent
import com.oblavan.onboarding.login.models.LoginScreenDataModel

/**
 * Because the class is sealed, a `when` over LoginIntent can be exhaustive, so a new subclass must
 * be handled wherever intents are matched.
 */
sealed class LoginIntent : UserIntent {

    data class LoginUser(
        val content: LoginScreenDataModel,
        val country: String,
        val userName: String,
        val password: String
    ) : LoginIntent()

    data class NavigateToForgotPassword(val country: String) : LoginIntent()

    data class NavigateToChromeCustomTab(val url: String, val country: String) : LoginIntent()

    data object NavigateToHomeScreen : LoginIntent()

    data class NavigateToForgotPasswordAfterAccountBlocked(val country: String) : LoginIntent()

    data object OpenBottomSheet : LoginIntent()

    data object OpenCompleteRegistrationBottomSheet : LoginIntent()

    data object OpenCompleteRegistrationLink : LoginIntent()
    
    data class NavigateToWebView(val url: String) : LoginIntent()

    /**
     * Each Context-carrying intent keeps a reference to that Context for as long as the intent
     * object is held.
     */
    data class FetchLoginScreenData(val context: Context): LoginIntent()

    data class FetchMigrationData(val context: Context) : LoginIntent()

    data class OpenMigrationBottomSheet (val context: Context): LoginIntent()

    /**
     * Sent each time the login screen resumes, to check whether the login attempts were exceeded.
     */
    data class CheckExceededLoginAttempts(val context: Context) : LoginIntent()

}
