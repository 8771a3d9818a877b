/*
 * Implements UpdateEmailRepo by passing the request unchanged to HomeRemoteDataSource.updateEmail
 * inside makeSafeApiCall, and returns that helper's Flow as is.
 */
package com.oblavan.home.view.profile.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.model.response.UpdateEmailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateEmailRepoImpl@Inject constructor(
    private val context: Context,
    val remoteDataSource: HomeRemoteDataSource
): UpdateEmailRepo {
    override suspend fun updateEmailDetails(updateEmailRequest: UpdateEmailRequest): Flow<Resource<UpdateEmailResponse>> {
        // The Context is used only here, passed through to makeSafeApiCall; the remote call sits
        // inside the block, so that helper decides when and how it runs.
        return makeSafeApiCall(context) {
            remoteDataSource.updateEmail(updateEmailRequest)
        }
    }
}
