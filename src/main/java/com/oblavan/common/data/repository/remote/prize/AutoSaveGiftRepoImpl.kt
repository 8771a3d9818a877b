/*
 * Forwards a gift save request to the remote data source inside makeSafeApiCall, using the
 * injected context, and returns the Flow that call produces.
 */
package com.oblavan.common.data.repository.remote.prize

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.prizes.SaveGiftRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoSaveGiftRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource,
) : AutoSaveGiftRepo {

    /**
     * Because Unit is the data type, the Resource carries no response payload for callers to read.
     */
    override suspend fun autoSaveGift(autoSaveGiftRequest: SaveGiftRequest): Flow<Resource<Unit>> {
        return makeSafeApiCall(context) {
            remoteDataSource.autoSaveGift(autoSaveGiftRequest)
        }
    }
}
