/*
 * Contract for changing the profile phone number, with success and error callbacks that carry no
 * data.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

interface UpdatePhoneUseCase {
    suspend fun updatePhoneResponse(onSuccess: () -> Unit, onError: () -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?)
}
