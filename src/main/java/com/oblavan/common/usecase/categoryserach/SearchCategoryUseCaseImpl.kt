/*
 * Turns a category-search request into a flow of SearchCategoryResult values for the caller. It
 * first builds SearchCategoryRequestParams, either with the no-argument constructor or filled from
 * the consultant fields held by consultoraUtils. It then asks searchCategoryRepo for a flow of
 * Resource items and maps each status to a result with a matching DataStatus. Successful data is
 * also written into the shared searchCategoryDataUtils, so other code can read the latest
 * categories outside the flow.
 */
package com.oblavan.common.usecase.categoryserach

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepo
import com.oblavan.common.model.searchcategory.ErrorSearchCategoryResponseModel
import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils
import com.oblavan.common.model.searchcategory.SearchCategoryDataX
import com.oblavan.common.model.searchcategory.SearchCategoryRequestParams
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

class SearchCategoryUseCaseImpl @Inject constructor(
    private val searchCategoryRepo: SearchCategoryRepo,
    private val searchCategoryDataUtils: SearchCategoryDataUtils,
    private val consultoraUtils: ConsultoraUtils
) : SearchCategoryUseCase {
    /**
     * Building the parameters happens when the function is called, so consultant values are read
     * then, not when the returned flow is collected.
     */
    override suspend fun searchCategoryData(isGanaCategories: Boolean): Flow<SearchCategoryResult> {
        // When isGanaCategories is true, no consultant data is read and the constructor's own
        // defaults are sent.
        val searchCategoryRequestParams = if (isGanaCategories) {
            SearchCategoryRequestParams()
        } else {
            // Missing consultant values fall back to the type's empty value
            SearchCategoryRequestParams(
                consultoraUtils.campaign ?: Int.emptyValue(),
                consultoraUtils.consultoraCode ?: String.emptyValue(),
                consultoraUtils.zoneId ?: Int.emptyValue(),
                consultoraUtils.personalisationData ?: String.emptyValue(),
                consultoraUtils.leader ?: Int.emptyValue(),
                consultoraUtils.rdEsSuscrita ?: Boolean.emptyValue(),
                consultoraUtils.rdEsActiva ?: Boolean.emptyValue(),
                consultoraUtils.rdActivoMdo ?: Boolean.emptyValue(),
                consultoraUtils.rdTieneRDC ?: Boolean.emptyValue(),
                consultoraUtils.rdTieneRDI ?: Boolean.emptyValue(),
                consultoraUtils.rdTieneRDCR ?: Boolean.emptyValue(),
                consultoraUtils.billingDay ?: Int.emptyValue(),
                consultoraUtils.programCode ?: String.emptyValue(),
                consultoraUtils.consecutiveNew ?: Int.emptyValue()
            )
        }
        // transform lets each upstream Resource yield one result or none; the repository call's
        // timing depends on its own flow.
        return searchCategoryRepo.getSearchCategoryData(searchCategoryRequestParams).transform {
            // Any status other than the three handled ones falls to the empty else branch and
            // emits nothing.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The payload is cast to SearchCategoryDataX before it is used.
                    with(it.data as SearchCategoryDataX) {
                        // The data is stored before emit, so a collector reacting to Success
                        // already finds it in searchCategoryDataUtils.
                        searchCategoryDataUtils.searchCategoryDataX = this
                        emit(
                            SearchCategoryResult(
                                status = DataStatus.Success,
                                successResponseModel = this
                            )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    // A missing error or message becomes the empty value via getValueOrEmpty, so
                    // the error model always gets a message.
                    emit(
                        SearchCategoryResult(
                            status = DataStatus.Error,
                            errorResponseModel = ErrorSearchCategoryResponseModel(message = it.error?.message.getValueOrEmpty())
                        )
                    )
                }

                // Loading results carry neither a success nor an error model.
                Resource.Status.LOADING -> {
                    emit(
                        SearchCategoryResult(
                            status = DataStatus.Loading
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
