/*
 * Immutable holder for one referral's row within a campaign: identity, contact, order flags, and a
 * message with its URL.
 */
package com.oblavan.referrals.domain.models

/**
 * All properties are nullable; campaignCode is a String here, unlike the Int in ReferralsPeriod.
 */
data class ReferralsPeriodDetail(val campaignCode: String?,
                                val referralCode: String?,
                                val referralName: String?,
                                val referralPhone: String?,
                                val hasPhone: Boolean?,
                                val firstOrder: Boolean?,
                                val secondOrder: Boolean?,
                                val message: String?,
                                val messageUrl: String?){}
