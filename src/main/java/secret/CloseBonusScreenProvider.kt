/*
 * Supplies BonusNavEffect.CloseBonusScreen as a no-argument function value, returning the same
 * effect on every invoke.
 */
package secret

import com.oblavan.bonus.intents.BonusNavEffect

object CloseBonusScreenProvider : Function0<BonusNavEffect> {
    public override fun invoke(): BonusNavEffect {
        return BonusNavEffect.CloseBonusScreen
    }
}
