/*
 * Declares the closed set of profile actions as subclasses of one sealed UserIntent type, so a
 * `when` over ProfileIntent can be exhaustive without an else branch. Actions without a payload
 * are data objects. The rest are data classes carrying a ProfileArgumentDataModel, strings, or
 * onSuccess/onError function values.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

sealed class ProfileIntent : UserIntent {
    data object FetchProfileScreenData : ProfileIntent()
    data object OpenPrivacyPolicy : ProfileIntent()
    /**
     * type and action default to an empty string, so callers may leave them out.
     */
    data class OpenUpdateEmailScreen(
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val UpdateValue: String,
        val type: String = "",
        val action: String = "",
    ) : ProfileIntent()

    /**
     * The lambdas take part in the generated equals, which compares them by reference. Two intents
     * built with fresh lambdas are therefore never equal, even when their models match.
     */
    data class UpdateProfileData(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val type: String = "",
    ) : ProfileIntent()

    data class UpdateFixedPhone(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
    ) : ProfileIntent()


    data class SendLandlineChangedSuccessfullyAnalyticsEvent(
        val isUpdating: Boolean,
    ) : ProfileIntent()


    /**
     * text is nullable but defaults to "", so leaving it out yields an empty string, while null
     * appears only when passed explicitly.
     */
    data class UpdateEmail(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val text: String? = ""
    ) :
        ProfileIntent()

    data class UpdatePhone(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val text: String? = ""
    ) :
        ProfileIntent()

    /**
     * Unlike UpdateProfileData, type has no default here and must always be supplied.
     */
    data class UpdateAdditionalPhone(
        val type: String,
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
    ) :
        ProfileIntent()

    data class UpdateName(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel
    ) :
        ProfileIntent()

    data object UpdatePassword : ProfileIntent()
    data class OpenConfermEmailScreen(val profileArgumentDataModel: ProfileArgumentDataModel) : ProfileIntent()
    data class OpenConfermPhoneScreen(val profileArgumentDataModel: ProfileArgumentDataModel) : ProfileIntent()
    data class ChangedProfilePicture(
        val imageUri: String
    ) : ProfileIntent()

    data class ShowAdditionalContact(val title: String, val profileArgumentDataModel: ProfileArgumentDataModel) :
        ProfileIntent()
}
