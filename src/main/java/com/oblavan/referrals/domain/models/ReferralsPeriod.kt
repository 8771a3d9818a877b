/*
 * Immutable holder for per-campaign referral totals, with only the equality, copy and toString a
 * data class generates.
 */
package com.oblavan.referrals.domain.models

/**
 * Every property may be null; effective and ineffective referrals are text, unlike the Int counts.
 */
data class ReferralsPeriod(val consultantCode: String?,
                       val campaignCode: Int?,
                       val campaignShort: String?,
                       val hasReferralDetails: Boolean?,
                       val hasReferrals: Boolean?,
                       val totalReferrals: Int?,
                       val referralsWithOneOrder: Int?,
                       val referralsWithTwoOrders: Int?,
                       val effectiveReferrals: String?,
                       val ineffectiveReferrals: String?){}
