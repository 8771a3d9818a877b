/*
 * Contract for exposing debt data as a stream of results.
 */
package com.oblavan.common.usecase.debt

import com.oblavan.common.model.debt.DebtDataResult
import kotlinx.coroutines.flow.Flow

interface DebtUseCase {

    suspend fun getDebtData(): Flow<DebtDataResult>
}
