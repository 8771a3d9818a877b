/*
 * Contract for sending a troubleshooting email that reports its progress and outcome as a flow of
 * results rather than as a single value.
 */
package com.oblavan.home.troubleshoot.usecase

import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.models.email.TroubleshootingEmailDataResult

import kotlinx.coroutines.flow.Flow

interface TroubleshootingEmailUseCase {
    suspend fun sendTroubleShootingEmail(emailDataRequest: TroubleshootingEmailDataRequest): Flow<TroubleshootingEmailDataResult>
}
