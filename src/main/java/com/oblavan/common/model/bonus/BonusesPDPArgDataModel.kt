/*
 * Bundles a prize list with contest, level and point figures into one immutable value, with no
 * JSON name mappings.
 */
package com.oblavan.common.model.bonus

import com.oblavan.common.model.bonus.levels.Prizes

data class BonusesPDPArgDataModel(
    val prizesList: List<Prizes>,
    val selectedPrizeParentCode: String,
    val points: Int,
    val levelState: BonusesLevelStateEnum,
    val contestName: String,
    val level: Int,
    val missingPoints: Int
)
