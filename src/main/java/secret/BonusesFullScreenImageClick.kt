/*
 * Click handler for a full-screen bonus image: each invocation reads the parent prize code from
 * the captured image state and sends its listener an intent to open the bonuses PDP screen with
 * that code.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.core.utils.getValueOrEmpty

class BonusesFullScreenImageClick(
    private val onIntentListener: (BonusesPDPIntent) -> Unit,
    private val imageState: BonusesPDPViewStates.FullScreenImage
) : () -> Unit {
    override fun invoke() {
        val bonusPrizeCodeParent = imageState.data.prizeCodeParent.getValueOrEmpty()
        onIntentListener(
            BonusesPDPIntent.NavigateToBonusesPDPScreen(bonusPrizeCodeParent)
        )
    }
}
