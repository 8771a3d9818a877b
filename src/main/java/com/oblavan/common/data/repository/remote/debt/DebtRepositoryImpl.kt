/*
 * Implements the debt contract by wrapping the data source's debt call in makeSafeApiCall with the
 * injected Context.
 */
package com.oblavan.common.data.repository.remote.debt

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.debt.DebtDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DebtRepositoryImpl @Inject constructor(
    private val context: Context,
    val dataSource: CommonRemoteDataSource
) : DebtRepository{

    override suspend fun getDebtData(isTestUser: Boolean): Flow<Resource<DebtDataResponse>> =
        makeSafeApiCall(context) { dataSource.getDebtData(isTestUser) }
}
