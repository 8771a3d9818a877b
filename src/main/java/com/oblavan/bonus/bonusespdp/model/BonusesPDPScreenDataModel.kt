/*
 * Holds in one data class the load status, a chosen prize with related prize lists and content
 * strings, point, level and missing-point counts, a level state, and the text labels and messages
 * a bonus screen shows.
 */
package com.oblavan.bonus.bonusespdp.model

import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

/**
 * Every property has a default, so a no-argument instance is an empty starting state with status
 * Empty; prize, prizeList, prizeContents and otherOptions are var and can be reassigned on an
 * existing instance, while the rest change only through copy().
 */
data class BonusesPDPScreenDataModel(

    val status: DataStatus = DataStatus.Empty,

    var prize: Prizes = Prizes(),

    var prizeList: List<Prizes> = listOf(),

    var prizeContents: List<String> = listOf(),

    var otherOptions : List<Prizes> = listOf(),

    val points: Int = Int.emptyValue(),

    val levelState: BonusesLevelStateEnum = BonusesLevelStateEnum.CURRENT_LEVEL,

    val contestName: String = "",

    val level: Int = Int.emptyValue(),

    val selectedButtonLabel: String = "",

    val changeOptionButtonLabel: String = "",

    val chooseOptionButtonLabel: String = "",

    val levelCompleteButtonLabel: String = "",

    val missingPointsButtonLabel: String = "",

    val levelCompletedNote: String = "",

    val otherOptionsLabel: String = "",

    val contentsLabel: String = "",

    val pointsLabel: String = "",

    val optionLabel: String = "",

    val missingPoints: Int = Int.emptyValue(),

    val notAvailableButtonLabel: String = "",

    val deadLinePassedMessage: String = "",

    val limitedTimeAvailableMessage: String = ""
)
