/*
 * Declares the profile update contract, in which each suspending operation reports its outcome by
 * invoking the caller's success or error callback instead of returning a value.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

interface UpdateProfileDetailsUseCase {
    suspend fun updateProfileDetailsResponse (
        onSuccess: () -> Unit,
        onError: () -> Unit,
        profileArgumentDataModel: ProfileArgumentDataModel?,
        type: String
    )
    suspend fun updateProfileImage (
        onSuccess: (response: ProfileImageUpdateResponse) -> Unit,
        onError: () -> Unit,
        imageName: String,
        imageUri: String
    )
}
