/*
 * Defines the closed set of navigation effects for the bonus screen, from closing it to opening a
 * product list, a prize detail screen or an external link. Because the class is sealed, a when
 * over these effects can cover every case without an else.
 */
package com.oblavan.bonus.intents

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

sealed class BonusNavEffect : NavEffect {
  data object CloseBonusScreen : BonusNavEffect()

  /**
   * If the caller passes no landing value, it defaults to GANA_PLP.
   */
  data class OpenPLPScreen(
      val offerEvent: SLPArgumentDataModel,
      val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP,
  ) : BonusNavEffect()

  /**
   * Bundles the prize list with the selected parent code and the points, level and state values,
   * so all of them travel as one effect.
   */
  data class OpenBonusesPDPScreen(
      val prizeList: List<Prizes>,
      val selectedPrizeParentCode: String,
      val points: Int,
      val levelState: BonusesLevelStateEnum,
      val contestName: String,
      val level: Int,
      val missingPoints: Int,
  ) : BonusNavEffect()

  data class OpenExternalLink(val url: String) : BonusNavEffect()
}
