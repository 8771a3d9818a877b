package com.oblavan.referrals.domain.models

/**
 * Represents level details
 */
data class Level(
    val levelName: String?,
    val levelNumber: Int?,
    val prizes: List<Prize>?,
    val maxScore: Int?,
    val minScore: Int?,
)
