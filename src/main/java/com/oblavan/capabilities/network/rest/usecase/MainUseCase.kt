/*
 * Contract for the main screen: a suspending session clear returning a result flow, and
 * synchronous navigation content.
 */
package com.oblavan.capabilities.network.rest.usecase

import com.oblavan.capabilities.network.rest.models.ClearSessionResult
import com.oblavan.core.models.MainScreenDataModel
import kotlinx.coroutines.flow.Flow

interface MainUseCase {
    suspend fun clearSession(): Flow<ClearSessionResult>
    fun getNavigationScreenContent(): MainScreenDataModel
}
