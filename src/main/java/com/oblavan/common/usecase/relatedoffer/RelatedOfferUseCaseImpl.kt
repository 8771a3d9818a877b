/*
 * Builds a related-offers request from the product code, the cuv and consultant data read through
 * ConsultoraUtils. It then maps the repository's Resource stream to RelatedOffersData values.
 * Success results become DataStatus.Success with product details, and error results become
 * DataStatus.Error with an ErrorResponseModel. Any other status produces no emission.
 */
package com.oblavan.common.usecase.relatedoffer

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepository
import com.oblavan.common.model.relatedoffer.Configuration
import com.oblavan.common.model.relatedoffer.ProductDataDetails
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RelatedOfferUseCaseImpl @Inject constructor(
    private val repository: RelatedOfferRepository,
    private val consultoraUtils: ConsultoraUtils
) : RelatedOfferUseCase {
    override suspend fun getRelatedOffers(productCode: String, cuv: String): Flow<RelatedOffersData> {
        val pageNumber = 1
        // Passed as maximumResults, so the request asks for at most 50 offers.
        val limit = 50
        val accessFrom = 20
        // The consultant values are read once per call, so a flow collected later still sends the
        // values from call time.
        val campaign = consultoraUtils.getCampaign()
        val planeID = consultoraUtils.getZoneCode()
        val startBillingDate = consultoraUtils.getBillingStartDate()
        // When personalisation data is null, the request carries this fixed literal instead.
        val clusterId = consultoraUtils.getPersonalisationData()?:"XYZ"
        val configuration = Configuration(
            billingDay = consultoraUtils.getBillingDay(),
        )
        val relatedOfferRequest = RelatedOfferRequest(
            campaignID = campaign,
            maximumResults = limit,
            productCode = productCode,
            zoneCode = planeID,
            configuration = configuration,
            cuv = cuv,
            startDateBilling = startBillingDate,
            personalizations = clusterId,
        )

        val flow =
            repository.getRelatedOffers(relatedOfferRequest)

        return flow {
            flow.collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val data = it.data
                        // A success without a body emits nothing. A body whose inner data is null
                        // yields an empty ProductDataDetails, so success emissions always carry
                        // details.
                        if (data != null) {
                            val relatedOffersData = RelatedOffersData(DataStatus.Success,
                                data.data ?: ProductDataDetails())
                            emit(relatedOffersData)
                        }
                    }
                    Resource.Status.ERROR -> {
                        // When it.error, its message or its code is null, getValueOrEmpty supplies
                        // the value stored in the model.
                        emit(
                            RelatedOffersData(
                                DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(
                                    message = it.error?.message.getValueOrEmpty(),
                                    errorCode = it.error?.code.getValueOrEmpty()
                                )
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
