/*
 * Declares a separate removal contract under a Pdp name, using the same request and response types
 * as RemoveFromCartRepo but its own method.
 */
package com.oblavan.common.data.repository.remote.removefromcart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import kotlinx.coroutines.flow.Flow

interface RemovePdpFromCartRepo {
    suspend fun removePdpProductFromCart(removeFromCartRequest: RemoveFromCartRequest):
            Flow<Resource<RemoveFromCartResponse>>
}
