/*
 * Navigation effects the BonusesPDP screen can emit: open a PLP screen for an offer, open another
 * BonusesPDP screen with prize and level data, or close the current one.
 */
package com.oblavan.bonus.bonusespdp.intent

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

/**
 * Sealed, so a `when` over these effects can cover all three cases without an else branch.
 */
sealed class BonusesPDPNavEffect : NavEffect {
    /**
     * Callers that omit the landing type get GANA_PLP.
     */
    data class OpenPLPScreen(
        val offerEvent: SLPArgumentDataModel,
        val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP
    ) : BonusesPDPNavEffect()

    data class OpenBonusesPDPScreen(
        val prizeList: List<Prizes>, val selectedPrizeParentCode: String,
        val contestName: String, val level: Int, val points: Int,
        val levelState: BonusesLevelStateEnum, val missingPoints: Int
    ) : BonusesPDPNavEffect()

    /**
     * A data object has a single instance, so it can be compared by equality and its toString is
     * just its name.
     */
    data object CloseBonusesPDPScreen : BonusesPDPNavEffect()
}
