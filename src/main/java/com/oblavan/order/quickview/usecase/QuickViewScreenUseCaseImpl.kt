/*
 * Builds one product-list request from the consultant profile plus a single offer entry, asks the
 * product details repository for it, and maps each repository resource onto a quick-view screen
 * state. Profile values that are null fall back to emptyValue defaults, so the request is always
 * filled in. A success carries only the first returned product. A success with no usable first
 * item is reported as Empty, the same state used for NONE.
 */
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
     * Calling this only builds the request and returns the transformed flow. Each repository
     * emission is mapped as the caller collects it.
     */
    override suspend fun getProductList(cuv: String, offerType: String, setId: Int): Flow<QuickViewDataModel> {
        // The product list holds exactly one ProductOfferType built from offerType, cuv and a
        // fixed third argument of 0. Only setId and these two strings come from the caller; every
        // other field comes from consultoraUtils.
        val request = ProductListRequest(
            campaignId = consultoraUtils.campaign ?: Int.emptyValue(),
            currencySymbol = consultoraUtils.currencySymbol ?: String.emptyValue(),
            billingStartDate = consultoraUtils.billingStartDate ?: String.emptyValue(),
            programCode = consultoraUtils.programCode ?: String.emptyValue(),
            consecutiveNew = consultoraUtils.consecutiveNew ?: Int.emptyValue(),
            maximumOrderAmount = consultoraUtils.maximumOrderAmount ?: Double.emptyValue(),
            consultoraNew = consultoraUtils.consultoraNew ?: Int.emptyValue(),
            numberOfCampaigns = consultoraUtils.numberOfCampaigns ?: Int.emptyValue(),
            consultantName = consultoraUtils.consultantName ?: String.emptyValue(),
            regionCode = consultoraUtils.regionCode ?: String.emptyValue(),
            zoneCode = consultoraUtils.zoneCode ?: String.emptyValue(),
            sectionCode = consultoraUtils.sectionCode ?: String.emptyValue(),
            isLastDayOfBilling = consultoraUtils.isLastDayOfBilling ?: Boolean.emptyValue(),
            cashPayment = consultoraUtils.cashPayment ?: Boolean.emptyValue(),
            billingEndDate = consultoraUtils.billingEndDate ?: String.emptyValue(),
            lastOrderTotalAmount = consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
            productList = listOf(
                ProductOfferType(
                    offerType, cuv, 0
                )
            ),
            setId = setId
        )
        // Each upstream Resource emits exactly one QuickViewDataModel, and text is always
        // empty.
        return productDetailsRepo.getProductList(request).transform {
            // Only the status is read. Any message or error detail carried by the resource is
            // dropped.
            when (it.status) {
                // NONE yields the same Empty state as a success without data, so the screen cannot
                // tell these two cases apart.
                Resource.Status.NONE -> {
                    emit(
                        QuickViewDataModel(
                            dataStatus = DataStatus.Empty,
                            text = ""
                        )
                    )
                }

                Resource.Status.SUCCESS -> {
                    // These three checks guard the get(0) and !! below. For example, an empty list
                    // or a list whose first entry is null goes to the Empty branch instead of
                    // throwing. When the list has several items, only the first one is used.
                    if (it.data?.data != null && it.data?.data.orEmpty()
                            .isNotEmpty() && it.data?.data?.get(0) != null
                    ) {
                        emit(
                            QuickViewDataModel(
                                dataStatus = DataStatus.Success,
                                text = "",
                                productListResponseData = it.data?.data?.get(0)!!

                            )
                        )
                    } else {
                        emit(
                            QuickViewDataModel(
                                dataStatus = DataStatus.Empty,
                                text = ""
                            )
                        )
                    }
                }

                // The error becomes a bare Error state with no detail attached.
                Resource.Status.ERROR -> {
                    emit(
                        QuickViewDataModel(
                            dataStatus = DataStatus.Error,
                            text = ""
                        )
                    )
                }

                // Loading is passed straight through so the screen can show progress before the
                // result arrives.
                Resource.Status.LOADING -> {
                    emit(
                        QuickViewDataModel(
                            dataStatus = DataStatus.Loading,
                            text = ""
                        )
                    )
                }
            }
        }
    }
}
