/*
 * Callers must handle both a null Flow and null emitted tokens.
 */
package com.oblavan.core.interactions.refreshAccessToken

import kotlinx.coroutines.flow.Flow

interface RefreshAccessTokenContract {
    suspend fun refreshAccessToken(): Flow<String?>?
}
