/*
 * Declares two profile operations, one for the profile detail fields and one for the profile
 * image. Each is a suspend call that returns a Flow of Resource-wrapped responses.
 */
package com.oblavan.home.view.profile.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsResponse
import kotlinx.coroutines.flow.Flow

interface UpdateProfileDetailsRepo {
    suspend fun updateProfileDetails(updateProfileDetailsRequest: UpdateProfileDetailsRequest) : Flow<Resource<UpdateProfileDetailsResponse>>
    /**
     * The contract names the image by two plain strings, a name and a URI, and sets no rule on
     * their format.
     */
    suspend fun updateProfileImage(imageName:String,imageUri:String) : Flow<Resource<ProfileImageUpdateResponse>>
}
