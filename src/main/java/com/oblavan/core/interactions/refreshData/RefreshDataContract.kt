/*
 * Suspending data refresh; calls that omit forceRefresh pass false.
 */
package com.oblavan.core.interactions.refreshData

interface RefreshDataContract {
    suspend fun updateConsultoraData(forceRefresh: Boolean = false)
}
