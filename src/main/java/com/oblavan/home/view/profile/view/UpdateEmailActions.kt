package com.oblavan.home.view.profile.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.reusableComponents.isPhoneNumberValid
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import secret.OpenConfirmEmailAction
import secret.PhoneUpdateSuccessCallback

/**
 * Save of the e-mail form: a malformed address only shows the format error; with the policy
 * accepted, the new address is sent and, once accepted, the confirm-email screen replaces this
 * one. The screen data is only read for its duplicate flag, which the update resets.
 */
fun ((UpdateEmailIntent) -> Unit).callFromUpdate(
    profileArgumentDataModel: UpdateEmailScreenDataModel,
    userIntent: (UpdateEmailIntent) -> Unit,
    viewModel: UpdateScreenlViewModel,
    updateFieldValue: MutableState<String>,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    profileArgumentDataModel2: ProfileArgumentDataModel,
    navController: NavController
) {
    val email = updateFieldValue.value.trim()
    viewModel.isEmailInvalid.value = !checkIsEmailValid(email)
    if (viewModel.isEmailInvalid.value || !isPrivacyPolicyChecked.value) return
    if (profileArgumentDataModel.isEmailDuplicate) {
        userIntent(UpdateEmailIntent.DuplicateEmailErrorVisibility(false))
    }
    profileArgumentDataModel2.newEmailvalue = email
    userIntent(
        UpdateEmailIntent.UpdateEmail(
            OpenConfirmEmailAction(navController, profileArgumentDataModel2, userIntent),
            {},
            profileArgumentDataModel2
        )
    )
}

/**
 * Save of the password form: the new password is checked against the rules first; a valid one is
 * sent and, once changed, the previous screen comes back.
 */
fun ((UpdateEmailIntent) -> Unit).callFromChangePassword(
    newPassword: MutableState<String>,
    isPasswordValid: MutableState<Boolean>,
    profileArgumentDataModel: ProfileArgumentDataModel,
    userIntent: (UpdateEmailIntent) -> Unit
) {
    checkValidPassword(newPassword.value, isPasswordValid)
    if (!isPasswordValid.value) return
    profileArgumentDataModel.newPassword = newPassword.value
    userIntent(
        UpdateEmailIntent.ResetPassword(
            { userIntent(UpdateEmailIntent.NavigateToPreviousScreen) },
            {},
            profileArgumentDataModel
        )
    )
}

/**
 * Save of the phone form: the number must have the length of the consultant's country and the
 * policy must be accepted; the accepted number leads to the SMS-code confirmation.
 */
fun ((UpdateEmailIntent) -> Unit).callFromUserPhoneUpdate(
    isMobileNumberValid: MutableState<Boolean>,
    profileArgumentDataModel: ProfileArgumentDataModel,
    updateFieldValue: MutableState<String>,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    userIntent: (UpdateEmailIntent) -> Unit,
) {
    isMobileNumberValid.value = isPhoneNumberValid(profileArgumentDataModel.countryISO, updateFieldValue.value)
    if (!isMobileNumberValid.value || !isPrivacyPolicyChecked.value || updateFieldValue.value.isEmpty()) return
    profileArgumentDataModel.newPhoneNumber = updateFieldValue.value
    userIntent(
        UpdateEmailIntent.UpdatePhone(
            PhoneUpdateSuccessCallback(profileArgumentDataModel, userIntent),
            {},
            profileArgumentDataModel
        )
    )
}
