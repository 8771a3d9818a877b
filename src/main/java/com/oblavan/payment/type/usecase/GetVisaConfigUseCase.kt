/*
 * Declares a suspend call that yields a VisaConfigData flow or null.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.payment.type.model.VisaConfigData
import kotlinx.coroutines.flow.Flow

interface GetVisaConfigUseCase
{
    suspend fun getVisaConfigUseCase() : Flow<VisaConfigData>?
}
