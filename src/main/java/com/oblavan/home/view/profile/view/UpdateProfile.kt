/*
 * Holds the local UI state for an update screen and passes it, with the navigation controller,
 * view model and data model, to UpdateEmailScreen. The email and phone fields take the profile's
 * current value, or the new value when the current one is empty. Some states are renamed on the
 * way: code becomes newPassword, and shouldShowDialog and shouldShowToast become isPasswordValid
 * and isMobileNumberValid.
 */
package com.oblavan.home.view.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * These states are remembered, so each recomposition of UpdateProfile keeps their current
 * values. emailID and number are rebuilt when profileArgumentDataModel changes.
 */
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
    val isClosed = remember { mutableStateOf(false) }
    val email = remember { mutableStateOf("") }
    val emailID = remember(profileArgumentDataModel) { mutableStateOf(
        if (profileArgumentDataModel.email != "") profileArgumentDataModel.email else profileArgumentDataModel.newEmailvalue
    ) }
    // Same choice as emailID: celular when non-empty, else newPhoneNumber.
    val number = remember(profileArgumentDataModel) { mutableStateOf(
        if (profileArgumentDataModel.celular != "") profileArgumentDataModel.celular else profileArgumentDataModel.newPhoneNumber
    ) }
    val countryCarrierDomain = remember { mutableStateOf(
        ""
    ) }
    val code = remember { mutableStateOf(
        ""
    ) }
    val message = remember { mutableStateOf("") }
    // Both flags start true and reach UpdateEmailScreen under the validity parameter names shown
    // below.
    val shouldShowDialog = remember { mutableStateOf(true) }
    val shouldShowToast = remember { mutableStateOf(true) }
    // Positional arguments follow the named newPassword. Kotlin accepts this only because every
    // named argument sits in its own parameter position, so reordering either list breaks the
    // call.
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
