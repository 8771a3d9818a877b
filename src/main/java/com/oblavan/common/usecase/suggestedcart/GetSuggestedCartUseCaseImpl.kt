/*
 * Fetches suggested cart products by calling SuggestedCartRepo with the campaign and consultora
 * code from ConsultoraUtils, each passed through getValueOrEmpty first.
 */
package com.oblavan.common.usecase.suggestedcart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepo
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetSuggestedCartUseCaseImpl @Inject constructor(
    private val suggestedCartRepo: SuggestedCartRepo,
    private val consultoraUtils: ConsultoraUtils
) : GetSuggestedCartUseCase {

    /**
     * transform re-emits each Resource unchanged, so the repository's states reach the caller in
     * the same order.
     */
    override suspend fun getSuggestedCartProducts(): Flow<Resource<SuggestedCartResponse>> =
        suggestedCartRepo.getSuggestedCartProducts(
            getValueOrEmpty(consultoraUtils.campaign),
            getValueOrEmpty(consultoraUtils.consultoraCode)
        ).transform { emit(it) }
}
