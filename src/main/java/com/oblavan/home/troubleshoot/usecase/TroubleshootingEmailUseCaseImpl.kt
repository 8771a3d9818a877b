/*
 * Adapts the repository's flow of resources for a troubleshooting email into a flow of email
 * results. Each upstream item is matched on its status: loading becomes a Loading result, success
 * carries the response data, and error carries a message and a code.
 */
package com.oblavan.home.troubleshoot.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.data.remote.TroubleshootingDataRepository
import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.models.email.TroubleshootingEmailDataResponse
import com.oblavan.home.models.email.TroubleshootingEmailDataResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class TroubleshootingEmailUseCaseImpl @Inject constructor(private val troubleshootingDataRepository: TroubleshootingDataRepository) : TroubleshootingEmailUseCase {

    override suspend fun sendTroubleShootingEmail(emailDataRequest: TroubleshootingEmailDataRequest): Flow<TroubleshootingEmailDataResult> {
        // transform emits at most one result per upstream item, and any status without a branch
        // emits nothing.
        return troubleshootingDataRepository.sendTroubleshootingEmail(emailDataRequest).transform {
            when (it.status) {
                Resource.Status.LOADING -> emit(TroubleshootingEmailDataResult(status = DataStatus.Loading))

                // The cast requires data to be a non-null TroubleshootingEmailDataResponse;
                // anything else throws inside the flow.
                Resource.Status.SUCCESS -> emit(
                    TroubleshootingEmailDataResult(status = DataStatus.Success, it.data as TroubleshootingEmailDataResponse),
                )

                // When error is null, both fields go through getValueOrEmpty instead of failing.
                Resource.Status.ERROR -> emit(
                    TroubleshootingEmailDataResult(
                        status = DataStatus.Error,
                        errorResponseModel = ErrorResponseModel(
                            message = it.error?.message.getValueOrEmpty(),
                            errorCode = it.error?.errorCode.getValueOrEmpty(),
                        ),
                    ),
                )

                else -> {}
            }
        }
    }
}
