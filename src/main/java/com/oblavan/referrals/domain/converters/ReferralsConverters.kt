/*
 * Converts the referrals feature's remote data models into their domain counterparts, using one
 * internal extension function per model pair. Each function copies properties one by one. Nested
 * lists go through the matching element converter inside a safe-call map, so a null list stays
 * null and an empty list becomes an empty list. CompetitionInfoModel reaches Level and then Prize
 * this way, and ReferralsModel reaches Score, ReferralsPeriod and ReferralsPeriodDetail. Those
 * last three also rename their source properties to differently named domain properties.
 */
package com.oblavan.referrals.domain.converters

import com.oblavan.referrals.data.remote.models.CompetitionInfoModel
import com.oblavan.referrals.data.remote.models.LevelModel
import com.oblavan.referrals.data.remote.models.PrizeModel
import com.oblavan.referrals.data.remote.models.ReferralsModel
import com.oblavan.referrals.data.remote.models.ReferralsPeriodDetailModel
import com.oblavan.referrals.data.remote.models.ReferralsPeriodModel
import com.oblavan.referrals.data.remote.models.ScoreModel
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.domain.models.Level
import com.oblavan.referrals.domain.models.Prize
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.domain.models.ReferralsPeriodDetail
import com.oblavan.referrals.domain.models.Score

/**
 * Leaf converter called by the LevelModel converter; all seven values are copied unchanged, with
 * no defaults or checks.
 */
internal fun PrizeModel.toDomainModel(): Prize {
  return Prize(
    competitionCode = competitionCode,
    description = description,
    important = important,
    message = message,
    levelNumber = levelNumber,
    minScore = minScore,
    url = url
  )
}

/**
 * A level with null prizes yields null prizes, while a level with three PrizeModel items yields
 * three Prize items in the same order.
 */
internal fun LevelModel.toDomainModel(): Level {
  return Level(
    levelName = levelName,
    levelNumber = levelNumber,
    prizes = prizes?.map { it.toDomainModel() },
    maxScore = maxScore,
    minScore = minScore
  )
}

/**
 * Only levels is transformed, through the LevelModel converter and, in turn, the PrizeModel
 * converter, so one call converts the whole level tree.
 */
internal fun CompetitionInfoModel.toDomainModel(): CompetitionInfo {
  return CompetitionInfo(
    campaignEnd = campaignEnd,
    campaignStart = campaignStart,
    campaignCode = campaignCode,
    competitionCode = competitionCode,
    consultoraCode = consultoraCode,
    competitionDescription = competitionDescription,
    retailSaleDate = retailSaleDate,
    awardAmountIndicator = awardAmountIndicator,
    orderAwardIndicator = orderAwardIndicator,
    cumulativeAwardIndicator = cumulativeAwardIndicator,
    message = message,
    emptyTitle = emptyTitle,
    emptyMessage = emptyMessage,
    orderAwardAmount = orderAwardAmount,
    reachedLevel = reachedLevel,
    nextLevel = nextLevel,
    levels = levels?.map { it.toDomainModel() },
    numLevels = numLevels,
    finalPeriod = finalPeriod,
    initialPeriod = initialPeriod,
    awards = awards,
    totalScore = totalScore,
    missingPoints = missingPoints,
    constraint = constraint,
    type = type,
    competitionType = competitionType,
    subtitle = subtitle,
    flagYourReferrals = flagYourReferrals
  )
}

/**
 * Each of the three lists keeps its element order, and a null list from the remote model stays
 * null rather than becoming empty.
 */
internal fun ReferralsModel.toDomainModel(): Referrals {
  return Referrals(
    emptyMessage = emptyMessage,
    score = score?.map { it.toDomainModel() },
    emptyTitle = emptyTitle,
    referralsPeriod = referralsPeriod?.map { it.toDomainModel() },
    referralsPeriodDetail = referralsPeriodDetail?.map { it.toDomainModel() }
  )
}

/**
 * The source property names differ from the domain ones, so renaming a property on ScoreModel
 * requires a matching change here.
 */
internal fun ScoreModel.toDomainModel(): Score {
  return Score(
    invoicedValue = valorFacturado,
    value = valor,
    campaign = campania
  )
}

/**
 * Ten renamed properties, including the capitalised ReferidasDosPedido, ReferidasEfectivas and
 * ReferidasNoEfectivas, must stay in step with the remote model.
 */
internal fun ReferralsPeriodModel.toDomainModel(): ReferralsPeriod {
  return ReferralsPeriod(
    consultantCode = codigoConsultora,
    campaignCode = codigoCampania,
    campaignShort = campaniaShort,
    hasReferralDetails = detalleReferidas,
    hasReferrals = tieneReferidas,
    totalReferrals = totalReferidas,
    referralsWithOneOrder = referidasUnPedido,
    referralsWithTwoOrders = ReferidasDosPedido,
    effectiveReferrals = ReferidasEfectivas,
    ineffectiveReferrals = ReferidasNoEfectivas
  )
}

/**
 * Renames each of the nine source properties to its domain name, without combining or checking any
 * values.
 */
internal fun ReferralsPeriodDetailModel.toDomainModel(): ReferralsPeriodDetail {
  return ReferralsPeriodDetail(
    campaignCode = codigoCampania,
    referralCode = codigoReferida,
    referralName = nombreReferida,
    referralPhone = telefonoReferida,
    hasPhone = tieneTelefono,
    firstOrder = pedidoUno,
    secondOrder = pedidoDos,
    message = mensaje,
    messageUrl = urlMensaje
  )
}
