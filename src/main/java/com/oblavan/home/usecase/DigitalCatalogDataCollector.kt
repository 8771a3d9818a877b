/*
 * Adapts a flow of network Resource values that carry a digital catalog response into
 * DigitalCatalogDataResult values pushed to a downstream collector. Each upstream status maps to
 * one result with the matching DataStatus, so the downstream sees loading, success and error in
 * the order the flow produced them. Any other status is dropped without an emission.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResponse
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResult
import kotlinx.coroutines.flow.FlowCollector

class DigitalCatalogDataCollector(
private val collector: FlowCollector<DigitalCatalogDataResult>,
) : FlowCollector<Resource<DigitalCatalogDataResponse?>> {
    /**
     * Called once per upstream value. The downstream emit suspends, so the upstream does not
     * advance until the mapped result has been delivered.
     */
    override suspend fun emit(digitalCatalogData: Resource<DigitalCatalogDataResponse?>) {
        when (digitalCatalogData.status) {
            // SUCCESS must come with non-null data, because the cast to the non-null response type
            // throws on null.
            Resource.Status.SUCCESS -> collector.emit(
                DigitalCatalogDataResult(
                    com.oblavan.core.utils.DataStatus.Success,
                    successResponseModel = digitalCatalogData.data as DigitalCatalogDataResponse
                )
            )

            Resource.Status.ERROR -> collector.emit(
                DigitalCatalogDataResult(
                    com.oblavan.core.utils.DataStatus.Error,
                    errorResponseModel = ErrorResponseModel(
                        message = getValueOrEmpty(digitalCatalogData.error?.message),
                        errorCode = getValueOrEmpty(digitalCatalogData.error?.errorCode)
                    )
                )
            )

            Resource.Status.LOADING -> collector.emit(
                DigitalCatalogDataResult(
                    com.oblavan.core.utils.DataStatus.Loading
                )
            )

            else -> {}
        }
    }
}
