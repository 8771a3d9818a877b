/*
 * Holds one competition's campaign, scoring, level and display-text details as an immutable value
 * with no behaviour of its own.
 */
package com.oblavan.referrals.domain.models

/**
 * Every property is nullable and has no default, so callers must pass each one (null when absent)
 * and check for null on read; dates and periods stay unparsed strings.
 */
data class CompetitionInfo(
    val campaignEnd: String?,
    val campaignStart: String?,
    val campaignCode: String?,
    val competitionCode: String?,
    val consultoraCode: String?,
    val competitionDescription: String?,
    val retailSaleDate: String?,
    val awardAmountIndicator: Boolean?,
    val orderAwardIndicator: Boolean?,
    val cumulativeAwardIndicator: Boolean?,
    val message: String?,
    val emptyTitle: String?,
    val emptyMessage: String?,
    val orderAwardAmount: Double?,
    val reachedLevel: Int?,
    val nextLevel: Int?,
    val levels: List<Level>?,
    val numLevels: Int?,
    val finalPeriod: String?,
    val initialPeriod: String?,
    val awards: String?,
    val totalScore: Int?,
    val missingPoints: Int?,
    val constraint: String?,
    val type: String?,
    val competitionType: String?,
    val subtitle: String?,
    val flagYourReferrals: Boolean?,
)
