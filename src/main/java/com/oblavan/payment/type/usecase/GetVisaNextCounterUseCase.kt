/*
 * Contract for a use case that turns an authorization string into a VisaNextCounterData flow.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.payment.type.model.VisaNextCounterData
import kotlinx.coroutines.flow.Flow

interface GetVisaNextCounterUseCase {
    suspend operator fun invoke(authorization: String): Flow<VisaNextCounterData>
}
