/*
 * Contract for changing the profile email, also reporting through onDuplicateEmail whether the
 * attempt failed.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

interface UpdateEmailUseCase {
    suspend fun updateEmailResponse(onSuccess: () -> Unit, onError: () -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?, onDuplicateEmail: (Boolean) -> Unit)
}
