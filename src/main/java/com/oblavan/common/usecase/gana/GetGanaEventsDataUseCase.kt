/*
 * Declares the use case contract that streams Gana events results for a campaign number.
 */
package com.oblavan.common.usecase.gana

import com.oblavan.common.model.gana.GanaEventsDataResult

import kotlinx.coroutines.flow.Flow

interface GetGanaEventsDataUseCase {
    suspend operator fun invoke(campaign: Int): Flow<GanaEventsDataResult>
}
