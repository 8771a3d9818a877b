/*
 * Defines every user action of the email and phone update flow as a subtype of one sealed
 * UserIntent, so a when over it can be exhaustive without an else branch. Actions without data are
 * data objects; the others carry a ProfileArgumentDataModel and, for requests, success and error
 * callbacks.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

sealed class UpdateEmailIntent : UserIntent {
    data object FetchUpdateScreenData : UpdateEmailIntent()
    data object UpdateEmailAnalytics : UpdateEmailIntent()
    data object NavigateToPreviousScreen : UpdateEmailIntent()
    data object NavigateToURL : UpdateEmailIntent()
    data class OpenConfirmEmailScreen(
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()

    data class OpenConfirmPhoneScreen(
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()

    /**
     * UpdateValue travels beside the model as a separate string.
     */
    data class OpenUpdateEmailScreen(
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val UpdateValue: String,
    ) : UpdateEmailIntent()

    /**
     * Showing and hiding this error use the same type, told apart by visibility;
     * InvalidEmailErrorVisibility works the same way.
     */
    data class DuplicateEmailErrorVisibility(
        val visibility:Boolean
    ):UpdateEmailIntent()

    data class InvalidEmailErrorVisibility(
        val visibility:Boolean
    ):UpdateEmailIntent()

    data class ResetPassword(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()

    /**
     * Only here does onError take a String, letting the failure path pass text back.
     */
    data class ConfermOtp(
        val onSuccess: () -> Unit,
        val onError: (String) -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()

    data class UpdateEmail(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()

    data class UpdatePhone(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()
    data class UpdateProfileData(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) : UpdateEmailIntent()
}
