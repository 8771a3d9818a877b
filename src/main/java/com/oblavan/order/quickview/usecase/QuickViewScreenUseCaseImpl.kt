package com.oblavan.order.quickview.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue
import com.oblavan.order.quickview.model.QuickViewDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class QuickViewScreenUseCaseImpl @Inject constructor(
    private val productDetailsRepo: ProductDetailsRepo,
    private val consultoraUtils: ConsultoraUtils
) : QuickViewScreenUseCase {
    /**
     * Builds a one-offer request from the consultant's profile and maps repository states to
     * quick-view states.
     */
    override suspend fun getProductList(cuv: String, offerType: String, setId: Int): Flow<QuickViewDataModel> {
        // A missing profile field falls back to its type's emptyValue() rather than failing. The
        // request carries exactly one ProductOfferType built from offerType, cuv and 0.
        val request = ProductListRequest(
            campaign = consultoraUtils.campaign ?: Int.emptyValue(),
            currencySymbol = consultoraUtils.currencySymbol ?: String.emptyValue(),
            billingStartDate = consultoraUtils.billingStartDate ?: String.emptyValue(),
            programCode = consultoraUtils.programCode ?: String.emptyValue(),
            consecutive = consultoraUtils.consecutiveNew ?: Int.emptyValue(),
            maximumOrderAmount = consultoraUtils.maximumOrderAmount ?: Double.emptyValue(),
            consultoraNew = consultoraUtils.consultoraNew ?: Int.emptyValue(),
            numberOfCampaigns = consultoraUtils.numberOfCampaigns ?: Int.emptyValue(),
            consultantName = consultoraUtils.consultantName ?: String.emptyValue(),
            region = consultoraUtils.regionCode ?: String.emptyValue(),
            zone = consultoraUtils.zoneCode ?: String.emptyValue(),
            section = consultoraUtils.sectionCode ?: String.emptyValue(),
            isLastDay = consultoraUtils.isLastDayOfBilling ?: Boolean.emptyValue(),
            cashPayment = consultoraUtils.cashPayment ?: Boolean.emptyValue(),
            endDate = consultoraUtils.billingEndDate ?: String.emptyValue(),
            lastOrderAmount = consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
            productOfferType = listOf(
                ProductOfferType(
                    offerType, cuv, 0
                )
            ),
            setId = setId
        )
        // Each upstream Resource emits exactly one QuickViewDataModel, and message is always
        // empty.
        return productDetailsRepo.getProductList(request).transform {
            when (it.status) {
                // NONE is reported the same way as a successful response with no product.
                Resource.Status.NONE -> {
                    emit(
                        QuickViewDataModel(
                            status = DataStatus.Empty,
                            message = ""
                        )
                    )
                }

                Resource.Status.SUCCESS -> {
                    // Only the first element is shown. A null list, an empty list or a null first
                    // element each fall through to Empty. That check is what lets the !! below go
                    // ahead.
                    if (it.data?.data != null && it.data?.data.orEmpty()
                            .isNotEmpty() && it.data?.data?.get(0) != null
                    ) {
                        emit(
                            QuickViewDataModel(
                                status = DataStatus.Success,
                                message = "",
                                productResponse = it.data?.data?.get(0)!!

                            )
                        )
                    } else {
                        emit(
                            QuickViewDataModel(
                                status = DataStatus.Empty,
                                message = ""
                            )
                        )
                    }
                }

                // The error detail from Resource is not passed on, so callers see only Error.
                Resource.Status.ERROR -> {
                    emit(
                        QuickViewDataModel(
                            status = DataStatus.Error,
                            message = ""
                        )
                    )
                }

                Resource.Status.LOADING -> {
                    emit(
                        QuickViewDataModel(
                            status = DataStatus.Loading,
                            message = ""
                        )
                    )
                }
            }
        }
    }
}
