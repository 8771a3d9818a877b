/*
 * Fetches upselling offer configuration for an order. It builds a query from the current campaign,
 * the currency symbol and the given order id, then asks UpsellingRepo for a flow. It returns a new
 * flow that re-emits each resource from that flow unchanged.
 */
package com.oblavan.common.usecase.upselling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepo
import com.oblavan.common.model.upselling.OfferConfigurationQuery
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUpsellingProductsUseCaseImpl @Inject constructor(
    private val upsellingRepo: UpsellingRepo,
    private val consultoraUtils: ConsultoraUtils
) : GetUpsellingProductsUseCase {
    override suspend fun getUpsellingProduct(
        pedidoId: Int
    ): Flow<Resource<OfferConfigurationResponse>> {
        val offerConfigurationQuery = OfferConfigurationQuery(
            campaignId = consultoraUtils.getCampaign(),
            symbol = consultoraUtils.getCurrencySymbol(),
            orderId = pedidoId
        )

        // getUpsellingProducts runs as soon as this function is called, while collection of its
        // flow waits until the returned flow is collected.
        val products = upsellingRepo.getUpsellingProducts(offerConfigurationQuery)
        // Re-emits every resource in the same order and completes when the source flow completes.
        return flow {
            products.collect { resource ->
                emit(resource)
            }
        }
    }
}
