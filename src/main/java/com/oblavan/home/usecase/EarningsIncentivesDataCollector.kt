/*
 * Translates each Resource of a finance response into a FinanceDataResult with the matching
 * DataStatus and forwards it to the wrapped collector. Success carries the response, error carries
 * a rebuilt ErrorResponseModel, and loading carries only the status.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResponse
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResult
import kotlinx.coroutines.flow.FlowCollector

class EarningsIncentivesDataCollector(
    private val collector: FlowCollector<FinanceDataResult>,
) : FlowCollector<Resource<FinanceDataResponse?>> {
    override suspend fun emit(earningsIncentivesData: Resource<FinanceDataResponse?>) {
        when (earningsIncentivesData.status) {
            Resource.Status.SUCCESS -> {
                collector.emit(
                    FinanceDataResult(
                        DataStatus.Success,
                        successResponseModel = earningsIncentivesData.data as FinanceDataResponse
                    )
                )
            }

            // The error object itself may be null. The safe calls turn a missing error into a null
            // message and code, which reach getValueOrEmpty rather than throwing.
            Resource.Status.ERROR -> {
                collector.emit(
                    FinanceDataResult(
                        DataStatus.Error,
                        errorResponseModel = ErrorResponseModel(
                            message = earningsIncentivesData.error?.message.getValueOrEmpty(),
                            errorCode = earningsIncentivesData.error?.errorCode.getValueOrEmpty()
                        )
                    )
                )
            }

            // Loading results carry no payload model, only the status.
            Resource.Status.LOADING -> {
                collector.emit(
                    FinanceDataResult(
                        DataStatus.Loading
                    )
                )
            }

            else -> {}
        }
    }

}
