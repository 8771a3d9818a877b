/*
 * Implements UpdateProfileDetailsRepo with two independent methods. Each wraps one
 * HomeRemoteDataSource call in makeSafeApiCall and returns that helper's Flow unchanged. The two
 * calls share no state and need no set order.
 */
package com.oblavan.home.view.profile.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateProfileDetailsRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: HomeRemoteDataSource
) : UpdateProfileDetailsRepo {
    override suspend fun updateProfileDetails(updateProfileDetailsRequest: UpdateProfileDetailsRequest): Flow<Resource<UpdateProfileDetailsResponse>> {
        // The details request goes to updateProfile unchanged; the Context serves only as
        // makeSafeApiCall's argument, here and in the image method.
        return makeSafeApiCall(context) {
            remoteDataSource.updateProfile(updateProfileDetailsRequest)
        }
    }

    override suspend fun updateProfileImage(
        imageName: String,
        imageUri: String
    ): Flow<Resource<ProfileImageUpdateResponse>> {
        // Both strings go to the data source as given, with no check here, so an empty name or URI
        // is passed on unchanged.
        return makeSafeApiCall(context) {
            remoteDataSource.updateProfileImage(imageName, imageUri)
        }
    }
}
