/*
 * Builds requests from the current consultant's values held by ConsultoraUtils, sends them through
 * MultiBillingRepo and collects each returned flow with a collector that reports through the
 * caller's onSuccess and onError callbacks. Both calls send the fixed COUNTRY_ID and the stored
 * campaign, and the dates call also sends the segment and the billing start and end values. Each
 * method suspends until its flow collection finishes.
 */
package com.oblavan.common.usecase.multibilling

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepo
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.core.utils.getValueOrEmpty
import secret.MigrateCampaignCollector
import secret.MultiBillingCollector

import javax.inject.Inject

class MultiBillingUseCaseImpl @Inject constructor(
    private val multiBillingRepo: MultiBillingRepo,
    private val consultoraUtils: ConsultoraUtils,
    @JvmField val multiBillingUtils: MultiBillingUtils
): MultiBillingUseCase {

    override suspend fun getMultiBillingDates(onSuccess: () -> Unit, onError: () -> Unit) {
        val multiBillingDatesQuery = MultiBillingDatesQuery(
            consultoraUtils.campaign.getValueOrEmpty(),
            0,
            consultoraUtils.codeSegmentRolling.getValueOrEmpty(),
            consultoraUtils.billingEndDate.getValueOrEmpty(),
            consultoraUtils.billingStartDate.getValueOrEmpty(),
            COUNTRY_ID
        )
        // The collector also gets this instance; multiBillingUtils is a public @JvmField, so code
        // given the instance can read it as a plain field.
        multiBillingRepo.getMultiBillingDates(multiBillingDatesQuery).collect(
            MultiBillingCollector(this, onSuccess, onError)
        )
    }

    override suspend fun migrateCampaign(onSuccess: () -> Unit, onError: () -> Unit) {
        val campaign = consultoraUtils.campaign.getValueOrEmpty()
        multiBillingRepo.migrateCampaign(COUNTRY_ID, campaign).collect(
            MigrateCampaignCollector(onSuccess, onError)
        )
    }

    companion object {
        // Country identifier sent with multi-billing requests
        private const val COUNTRY_ID = 170
    }
}
