/*
 * Adapts a button label into an add-to-cart intent for a prize. Invoking it builds
 * BonusesPDPIntent.AddPrizeToCart from the stored prize, the given label, and the contest name,
 * level and points of the loaded data, then passes that intent to onAddToCart.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.common.model.bonus.levels.Prizes

class AddPrizeToCartHandler(
    private val onAddToCart: (BonusesPDPIntent) -> Unit,
    private val data: BonusesPDPViewStates.LoadedData,
    private val prize: Prizes,
) : (String) -> Unit{

    override fun invoke(buttonLabel: String) {
        onAddToCart(
            BonusesPDPIntent.AddPrizeToCart(
                prize = prize,
                buttonLabel = buttonLabel,
                contestName = data.data.contestName,
                level = data.data.level,
                points = data.data.points,
                eventSection = "bonificaciones :: pdp :: otras opciones"
            )
        )
    }
}
