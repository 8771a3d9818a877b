/*
 * Declares the cart-adding calls. Each takes one request and returns a Flow of Resource wrapping
 * the response, so callers collect the flow to read the outcome.
 */
package com.oblavan.common.data.repository.remote.addtocart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.model.addtocart.response.AddToCartResponseFromCheckOut
import kotlinx.coroutines.flow.Flow

interface AddToCartRepo {

	suspend fun addToCartProduct(addToCartRequest: AddToCartRequest): Flow<Resource<AddToCartResponse>>
	suspend fun addGiftProductToCart(addGiftProductToCartRequest: AddGiftProductToCartRequest): Flow<Resource<AddToCartResponse>>
	suspend fun addRewardToCartProduct(addRewardToCartRequest: AddRewardToCartRequest): Flow<Resource<AddToCartResponse>>

	/**
	 * This call takes the same AddToCartRequest as addToCartProduct but yields
	 * AddToCartResponseFromCheckOut instead of AddToCartResponse.
	 */
	suspend fun addToCartProductFromCheckout(addToCartRequest: AddToCartRequest): Flow<Resource<AddToCartResponseFromCheckOut>>

}
