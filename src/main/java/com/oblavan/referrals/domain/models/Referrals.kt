package com.oblavan.referrals.domain.models

/**
 * Represents referral details - scores and referral periods
 */
data class Referrals(
    val emptyMessage: String?,
    val score: List<Score>?,
    val emptyTitle: String?,
    val referralsPeriod: List<ReferralsPeriod>?,
    val referralsPeriodDetail: List<ReferralsPeriodDetail>?
)
