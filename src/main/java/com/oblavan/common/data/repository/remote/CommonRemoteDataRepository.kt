/*
 * Exposes seven suspend calls, each passing its single argument unchanged to a
 * CommonRemoteDataSource method inside makeSafeApiCall, along with the application context, and
 * returning whatever that helper yields. Apart from the two injected dependencies no state is
 * kept, so the calls need no particular order.
 */
package com.oblavan.common.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pedidoproductdata.PedidoProductDataQuery
import com.oblavan.common.model.pedidoreserve.PedidoReserveRequest
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementRequestParams
import com.oblavan.common.model.undoreserve.UndoReserveRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The context is injected as the application context, so this single shared instance holds no
 * reference to a shorter-lived context.
 */
@Singleton
class CommonRemoteDataRepository @Inject constructor(
	@ApplicationContext val context: Context,
	val remoteDataSource: CommonRemoteDataSource
) {

	/**
	 * The return types in this class are inferred from makeSafeApiCall, so changing a data source
	 * method's type silently changes these public signatures too; the data source method here is
	 * getBonusesData, while this one is getBonusData.
	 */
	suspend fun getBonusData(campaignId: String) =
		makeSafeApiCall(context) { remoteDataSource.getBonusesData(campaignId) }

	suspend fun getBonusesHistory(campaignId: String) =
		makeSafeApiCall(context) { remoteDataSource.getBonusesHistory(campaignId) }

	suspend fun getPedidoProductData(pedidoProductDataQuery: PedidoProductDataQuery) =
		makeSafeApiCall(context) {
			remoteDataSource.getPedidoProductData(pedidoProductDataQuery)
		}

	suspend fun getSuggestedReplacement(suggestiveReplacementRequestParams: SuggestedReplacementRequestParams) =
		makeSafeApiCall(context) {
			remoteDataSource.getSuggestedReplacement(suggestiveReplacementRequestParams)
		}

	suspend fun insertSuggestedReplacementLog(requestBody: SuggestedReplacementLogRequestBody) =
		makeSafeApiCall(context) {
			remoteDataSource.insertSuggestedReplacementLog(requestBody)
		}

	suspend fun reserveOrder(pedidoReserveRequest: PedidoReserveRequest) =
		makeSafeApiCall(context) {
			remoteDataSource.reserveOrder(pedidoReserveRequest)
		}

	suspend fun undoReserve(undoReserveRequest: UndoReserveRequest) =
		makeSafeApiCall(context) {
			remoteDataSource.undoReserve(undoReserveRequest)
		}

}
