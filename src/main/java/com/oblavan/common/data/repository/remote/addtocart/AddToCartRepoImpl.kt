/*
 * Implements AddToCartRepo by handing each request to the matching CommonRemoteDataSource method
 * inside makeSafeApiCall, together with the injected context. The interface fixes the
 * Flow<Resource<...>> types, so each inferred makeSafeApiCall result must conform to them.
 */
package com.oblavan.common.data.repository.remote.addtocart

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest
import javax.inject.Inject

class AddToCartRepoImpl @Inject constructor(
	private val context: Context,
	val remoteDataSource: CommonRemoteDataSource
) : AddToCartRepo {

	override suspend fun addToCartProduct(addToCartRequest: AddToCartRequest) =
		makeSafeApiCall(
			context
		) {
			remoteDataSource.addProductToCart(addToCartRequest)
		}

	override suspend fun addGiftProductToCart(addGiftProductToCartRequest: AddGiftProductToCartRequest) =
		makeSafeApiCall(context) { remoteDataSource.addGiftProductToCart(addGiftProductToCartRequest) }

	/**
	 * The parameter is named addToCartRequest here but addRewardToCartRequest in the interface, so
	 * named arguments differ depending on whether the caller holds this class or the interface.
	 */
	override suspend fun addRewardToCartProduct(addToCartRequest: AddRewardToCartRequest) =
		makeSafeApiCall(
			context
		) {
			remoteDataSource.addRewardToCart(addToCartRequest)
		}

	override suspend fun addToCartProductFromCheckout(addToCartRequest: AddToCartRequest) =
		makeSafeApiCall(context) { remoteDataSource.addToCartProductFromCheckout(addToCartRequest) }
}
