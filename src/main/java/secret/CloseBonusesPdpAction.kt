/*
 * Function object that returns the close-bonuses-PDP-screen navigation effect on every call.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect

object CloseBonusesPdpAction : () -> BonusesPDPNavEffect {
    override fun invoke(): BonusesPDPNavEffect {
        return BonusesPDPNavEffect.CloseBonusesPDPScreen
    }
}
