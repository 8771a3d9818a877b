/*
 * Places MyProfile in a centered full-screen column, passing the caller's data through and
 * creating the state holders that MyProfile takes.
 */
package com.oblavan.home.view.extra

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.model.MyProfileDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.MyProfile

/**
 * The lint suppression is needed because the states are created with mutableStateOf without
 * remember. Each recomposition therefore builds new holders that start again from false and "".
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ProfileScreen(
    profileArgumentDataModel: ProfileArgumentDataModel,
    userIntent: (ProfileIntent) -> Unit,
    dataModel: MyProfileDataModel,
    viewModel: MyProfileViewModel,
    title: String = ""
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same state is passed for both of the first two state parameters
        val sharedState = mutableStateOf(false)
        // Arguments are passed by position. The last four holders are separate instances that
        // start as false, false, "" and "", and title defaults to "".
        MyProfile(
            profileArgumentDataModel, sharedState, sharedState,
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(""), mutableStateOf(""),
            userIntent, viewModel, title
        )
    }
}
