/*
 * Contract for submitting a new password, with success and error callbacks that carry no data.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

interface ResetPasswordUseCase {
    suspend fun resetPasswordResponse(onSuccess: () -> Unit, onError: () -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?)
}
