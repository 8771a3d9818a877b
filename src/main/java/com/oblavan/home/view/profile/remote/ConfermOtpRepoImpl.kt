/*
 * Implements ConfermOtpRepo by passing the request unchanged to HomeRemoteDataSource.confermOtp
 * inside makeSafeApiCall, and returns that helper's Flow as is.
 */
package com.oblavan.home.view.profile.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.model.response.ConfermOtpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConfermOtpRepoImpl@Inject constructor(
    private val context: Context,
    val remoteDataSource: HomeRemoteDataSource
): ConfermOtpRepo {
    override suspend fun confermOtpNumber(
        confermOtpRequest:ConfermOtpRequest
    ): Flow<Resource<ConfermOtpResponse>> {
        // The Context is used only here, passed through to makeSafeApiCall; the data source call
        // sits inside the block, so when and how it runs is up to that helper.
        return makeSafeApiCall(context) {
            remoteDataSource.confermOtp(confermOtpRequest)
        }
    }
}
