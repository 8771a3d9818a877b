/*
 * Implements TroubleshootingDataRepository by passing the email request unchanged to the injected
 * TroubleshootingDataSource inside makeSafeApiCall, together with the held Context. The return
 * type is inferred from makeSafeApiCall and must match the Flow type the interface declares.
 */
package com.oblavan.home.data.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.data.network.TroubleshootingDataSource
import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import javax.inject.Inject

class TroubleshootingDataRepositoryImpl @Inject constructor(
    private val context: Context,
    private val emailDataSource: TroubleshootingDataSource
): TroubleshootingDataRepository {
    override suspend fun sendTroubleshootingEmail(emailDataRequest: TroubleshootingEmailDataRequest) =
        makeSafeApiCall(context) {
            emailDataSource.sendTroubleshootingEmail(emailDataRequest)
        }
}
