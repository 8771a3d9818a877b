/*
 * Contract for fetching the suggested cart products for a campaign and consultant code, returned
 * as a flow of Resource results.
 */
package com.oblavan.common.data.repository.remote.suggestedcart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import kotlinx.coroutines.flow.Flow

interface SuggestedCartRepo {

    suspend fun getSuggestedCartProducts(campaign: Int, consultantCode: String) : Flow<Resource<SuggestedCartResponse>>

}
