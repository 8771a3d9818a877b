/*
 * Removes a cart product by forwarding the request to the shared remote data source inside
 * makeSafeApiCall, which builds the flow handed back to callers.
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

class RemoveFromCartRepoImpl @Inject constructor(
    private val context: Context,
    private val remoteDataSource: CommonRemoteDataSource
) : RemoveFromCartRepo {
    override suspend fun removeProductFromCart(removeFromCartRequest: RemoveFromCartRequest):
            Flow<Resource<RemoveFromCartResponse>> {
        // RemovePdpFromCartRepoImpl calls this same data-source method with the same request type,
        // so a change to this remote call affects both removal paths.
        return makeSafeApiCall(context) {
            remoteDataSource.removeProductFromCart(
                removeFromCartRequest
            )
        }
    }
}
