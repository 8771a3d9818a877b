/*
 * Takes no input and returns the CloseBonusesPDPScreen navigation effect object on every call.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect

internal object CloseBonusesPdpAction2 : () -> BonusesPDPNavEffect.CloseBonusesPDPScreen {
    override fun invoke(): BonusesPDPNavEffect.CloseBonusesPDPScreen = BonusesPDPNavEffect.CloseBonusesPDPScreen
}
