/*
 * Implements ResetPasswordRepo by passing the request unchanged to
 * HomeRemoteDataSource.resetPassword inside makeSafeApiCall, and returns that helper's Flow
 * without mapping it.
 */
package com.oblavan.home.view.profile.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.model.response.ResetPasswordResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResetPasswordRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: HomeRemoteDataSource
) : ResetPasswordRepo {
    override suspend fun resetPassword(
        resetPasswordRequest: ResetPasswordRequest,
    ): Flow<Resource<ResetPasswordResponse>> {
        // The Context is used only here, passed through to makeSafeApiCall; the remote call sits
        // inside the block, so when and how it runs is up to that helper.
        return makeSafeApiCall(context) {
            remoteDataSource.resetPassword(resetPasswordRequest)
        }
    }
}
