/*
 * Turns a NavigateToBonusesPDP intent into an effect that opens the bonuses PDP screen, passing
 * the prize list, selected parent code, points, level state, contest name, level and missing
 * points through in that order.
 */
package secret

import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.intents.BonusNavEffect

class BonusesPdpNavLambda(val intent: BonusIntent) : Function0<BonusNavEffect> {
    override fun invoke(): BonusNavEffect {
        // The cast throws ClassCastException for any other BonusIntent subtype, so this lambda
        // only works when built with a NavigateToBonusesPDP intent.
        val navigateIntent = this.intent as BonusIntent.NavigateToBonusesPDP
        return BonusNavEffect.OpenBonusesPDPScreen(
            navigateIntent.prizeList,
            navigateIntent.selectedPrizeParentCode,
            navigateIntent.points,
            navigateIntent.levelState,
            navigateIntent.contestName,
            navigateIntent.level,
            navigateIntent.missingPoints
        )
    }
}
