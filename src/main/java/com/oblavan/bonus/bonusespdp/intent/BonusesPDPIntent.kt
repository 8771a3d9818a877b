/*
 * Declares the user intents for the bonuses prize detail screen: loading prize details for a
 * contest level, adding a prize to the cart, going back, opening a prize image, and opening
 * another prize's detail screen.
 */
package com.oblavan.bonus.bonusespdp.intent

import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.base.UserIntent

/**
 * Because the class is sealed, a when over these intents can be exhaustive without an else branch.
 */
sealed class BonusesPDPIntent : UserIntent {
    data class FetchBonusesProductDetails(
        val prizes: List<Prizes>,
        val prizeParentCode: String,
        val points: Int,
        val levelState: BonusesLevelStateEnum, val contestName: String, val level: Int,
        val missingPoints: Int
    ) : BonusesPDPIntent()

    data class AddPrizeToCart(
        val prize: Prizes,
        val buttonLabel: String,
        val contestName: String,
        val level: Int,
        val points: Int,
        val eventSection: String
    ) : BonusesPDPIntent()

    data object NavigateToPreviousScreen : BonusesPDPIntent()

    data class OpenImageView(
        val bonusPrizeData : Prizes
    ) : BonusesPDPIntent()

    data class NavigateToBonusesPDPScreen(
        val selectedPrizeParentCode: String
    ) : BonusesPDPIntent()
}
