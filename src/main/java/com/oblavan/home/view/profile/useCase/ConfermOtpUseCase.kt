/*
 * Contract for confirming an OTP from profile data, reporting any failure with a message string.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

interface ConfermOtpUseCase {
    suspend fun confermOtpResponse(onSuccess: () -> Unit, onError: (String) -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?)
}
