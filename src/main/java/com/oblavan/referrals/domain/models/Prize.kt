package com.oblavan.referrals.domain.models

/**
 * Represents prize details
 */
data class Prize(
    val competitionCode: String?,
    val description: String?,
    val important: Int?,
    val message: String?,
    val levelNumber: Int?,
    val minScore: Int?,
    val url: String?
)
