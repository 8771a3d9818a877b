/*
 * Serves the Pdp removal contract by wrapping the shared remote data source's
 * removeProductFromCart call in makeSafeApiCall and returning the flow it builds.
 */
package com.oblavan.common.data.repository.remote.removefromcart

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemovePdpFromCartRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : RemovePdpFromCartRepo {
    override suspend fun removePdpProductFromCart(removeFromCartRequest: RemoveFromCartRequest):
            Flow<Resource<RemoveFromCartResponse>> {
        return makeSafeApiCall(context) {
            // This is the same data-source method RemoveFromCartRepoImpl uses; only the interface
            // differs, so changes to one removal path should be checked against the other.
            remoteDataSource.removeProductFromCart(
                removeFromCartRequest
            )
        }
    }
}
