/*
 * A singleton entry point for main API calls. It passes each call from the data source through
 * makeSafeApiCall with the application context.
 */
package com.oblavan.capabilities.network.rest.api

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val mainRemoteDataSource: MainRemoteDataSource,
) {
    /**
     * The return type is whatever makeSafeApiCall produces around the data source's Resource.
     */
    suspend fun clearSession() = makeSafeApiCall(context) {
        mainRemoteDataSource.clearSession()
    }
}
