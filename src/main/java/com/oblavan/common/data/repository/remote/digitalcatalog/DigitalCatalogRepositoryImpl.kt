/*
 * Implements the digital catalog contract by passing the campaign straight to the shared remote
 * data source inside makeSafeApiCall, which also receives the Android context.
 */
package com.oblavan.common.data.repository.remote.digitalcatalog

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import javax.inject.Inject

class DigitalCatalogRepositoryImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource,
) : DigitalCatalogRepository {
    override
    /**
     * The return type is inferred from makeSafeApiCall and must stay compatible with the
     * interface's Flow of Resource.
     */
    suspend fun getDigitalCatalogMessageData(campaign: String) =
        makeSafeApiCall(context) { commonRemoteDataSource.getDigitalCatalogMessageData(campaign) }
}
