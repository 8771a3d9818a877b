/*
 * Contract for loading multi-billing dates and migrating the campaign, reported through callbacks.
 */
package com.oblavan.common.usecase.multibilling

interface MultiBillingUseCase {
    suspend fun getMultiBillingDates(onSuccess: () -> Unit, onError: () -> Unit)
    suspend fun migrateCampaign(onSuccess: () -> Unit, onError: () -> Unit)
}
