/*
 * Declares the contract that streams Gana banner results for a thematic campaign id.
 */
package com.oblavan.common.usecase.ganaBanner

import com.oblavan.common.model.gana.GanaEventBannerResult

import kotlinx.coroutines.flow.Flow

interface GanaBannerUseCase {
    suspend fun getGanaEventBannerData(idCampaignThematic: Int): Flow<GanaEventBannerResult>
}
