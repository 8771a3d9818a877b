/*
 * Gets the PPA status for the user's country from the remote order repository. The country id
 * comes from ConsultoraUtils and is defaulted with getValueOrZero before the request.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.ppastatus.PPAStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetPPAStatusUseCaseImpl @Inject constructor(
    private val orderRemoteDataRepository: OrderRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils
) : GetPPAStatusUseCase {
    override suspend fun getPPAStatus(): Flow<Resource<PPAStatusResponse>> {
        return orderRemoteDataRepository
            .getPPAStatus(consultoraUtils.getCountryId().getValueOrZero())
            .transform { ppaStatusResponse ->
                emit(ppaStatusResponse)
            }
    }


}
