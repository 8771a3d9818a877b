/*
 * Builds an OpenBonusesPDPScreen navigation effect. It combines the prize, contest, level and
 * points data from the view model's screenData with the selected prize parent code carried by the
 * intent.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel

internal class OpenBonusesPdpEffectFactory(
    private val viewModel: BonusesPDPViewModel,
    private val intent: BonusesPDPIntent
) : () -> BonusesPDPNavEffect.OpenBonusesPDPScreen {
    override fun invoke(): BonusesPDPNavEffect.OpenBonusesPDPScreen {
        // Fields are read from screenData when invoke runs, not when the factory is created.
        return BonusesPDPNavEffect.OpenBonusesPDPScreen(
            prizeList = viewModel.screenData.prizeList,
            selectedPrizeParentCode = (intent as BonusesPDPIntent.NavigateToBonusesPDPScreen).selectedPrizeParentCode,
            contestName = viewModel.screenData.contestName,
            level = viewModel.screenData.level,
            points = viewModel.screenData.points,
            levelState = viewModel.screenData.levelState,
            missingPoints = viewModel.screenData.missingPoints
        )
    }
}
