/*
 * Implements BonusesRepository by handing the remote data-source call as a block to the Context
 * extension makeSafeApiCall, whose result serves as the returned Flow.
 */
package com.oblavan.bonus.data.remote

import android.content.Context
import com.oblavan.bonus.data.network.BonusesRemoteDataSource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BonusesRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val bonusesRemoteDataSource: BonusesRemoteDataSource
) : BonusesRepository {
    /**
     * The return type is inferred from makeSafeApiCall and must stay compatible with the
     * interface's Flow type.
     */
    override suspend fun getBonusConfiguration(campaignId: String) =
        context.makeSafeApiCall {
            bonusesRemoteDataSource.getBonusesConfigurationData(campaignId)
        }
}
