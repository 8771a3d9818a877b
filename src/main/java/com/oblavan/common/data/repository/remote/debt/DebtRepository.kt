/*
 * Declares how callers fetch debt data, passing only an isTestUser flag and receiving a
 * Resource-wrapped flow.
 */
package com.oblavan.common.data.repository.remote.debt

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.debt.DebtDataResponse
import kotlinx.coroutines.flow.Flow

interface DebtRepository {
    suspend fun getDebtData(isTestUser: Boolean): Flow<Resource<DebtDataResponse>>
}
