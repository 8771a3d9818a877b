/*
 * A contract for fetching user refresh data by app version and unbeatable set data by campaign and
 * program, each returned as a flow.
 */
package com.oblavan.home.usecase

import com.oblavan.home.models.refreshdata.RefreshDataResult
import com.oblavan.home.models.refreshdata.UnBeatableSetDataResult
import kotlinx.coroutines.flow.Flow

interface RefreshDataUseCase {
    suspend fun getUserRefreshData(appVersion: String): Flow<RefreshDataResult>

    suspend fun getUnBeatableSetsData(
        campaign: String,
        codigoProgram: String,
    ): Flow<UnBeatableSetDataResult>
}
