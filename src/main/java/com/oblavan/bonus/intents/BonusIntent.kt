/*
 * Lists the actions the bonus screen can send as one sealed type, so a when over BonusIntent can
 * be exhaustive and each action carries only its own values.
 */
package com.oblavan.bonus.intents

import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.base.UserIntent

sealed class BonusIntent : UserIntent {

    /**
     * Data objects carry no fields, so one instance serves every send.
     */
    data object NavigateBack : BonusIntent()
    data object FetchBonusScreenData : BonusIntent()
    data class AddPrizeToCart(
        val prize: Prizes,
        val buttonLabel: String,
        val contestName: String,
        val level: Int,
        val points: Int
    ) : BonusIntent()

    data class OpenExternalLink(val url: String, val contestName: String) : BonusIntent()

    /**
     * Holds the whole prize list beside the selected parent code, plus level state and missing
     * points.
     */
    data class NavigateToBonusesPDP(
        val prizeList: List<Prizes>,
        val selectedPrizeParentCode: String,
        val contestName:String,
        val level:Int,
        val points:Int,
        val levelState: BonusesLevelStateEnum,
        val missingPoints:Int,

        ) : BonusIntent()


    data class ContestAnalytics(
        val contestName: String
    ) : BonusIntent()
    /**
     * Like ContestAnalytics, it holds only the contest name.
     */
    data class ConditionsAnalytics(
        val contestName: String
    ) : BonusIntent()
}
