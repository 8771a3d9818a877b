/*
 * Maps an open-external-link intent to the nav effect that carries its url; any other intent type
 * throws ClassCastException.
 */
package secret

import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.intents.BonusNavEffect

internal class OpenExternalLinkAction3(
    private val intent: BonusIntent
) : () -> BonusNavEffect {

    override fun invoke(): BonusNavEffect =
        BonusNavEffect.OpenExternalLink((intent as BonusIntent.OpenExternalLink).url)
}
