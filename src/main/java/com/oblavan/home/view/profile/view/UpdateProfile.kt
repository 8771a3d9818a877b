package com.oblavan.home.view.profile.view

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * These states are not remembered: each recomposition of UpdateProfile builds new ones at their
 * initial values, which the suppression silences for lint.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun UpdateProfile(
    profileArgumentDataModel: ProfileArgumentDataModel,
    updateFieldType: String,
    userIntent: (UpdateEmailIntent) -> Unit,
    updateEmailScreenDataModel: UpdateEmailScreenDataModel,
    navController: NavController,
    viewModel: UpdateScreenlViewModel,
    fullName: String = ""
) {
    val isClosed = mutableStateOf(false)
    val email = mutableStateOf("")
    // Falls back to the new value only when the stored email is exactly empty; a blank string is
    // kept.
    val emailID = mutableStateOf(
        if (profileArgumentDataModel.email != "") profileArgumentDataModel.email else profileArgumentDataModel.newEmailvalue
    )
    // Same rule for the phone number.
    val number = mutableStateOf(
        if (profileArgumentDataModel.celular != "") profileArgumentDataModel.celular else profileArgumentDataModel.newPhoneNumber
    )
    val countryCarrierDomain = mutableStateOf(
        ""
    )
    val code = mutableStateOf(
        ""
    )
    val message = mutableStateOf("")
    // Dialog and toast start enabled.
    val shouldShowDialog = mutableStateOf(true)
    val shouldShowToast = mutableStateOf(true)
    UpdateEmailScreen(
        profileArgumentDataModel,
        isClosed,
        email,
        emailID,
        updateFieldType,
        userIntent,
        number,
        countryCarrierDomain,
        newPassword = code,
        message,
        isPasswordValid = shouldShowDialog,
        isMobileNumberValid = shouldShowToast,
        updateEmailScreenDataModel = updateEmailScreenDataModel,
        navController = navController,
        viewModel = viewModel,
        viewName = fullName
    )
}
