package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates

/**
 * Sends an [BonusesPDPIntent.AddPrizeToCart] intent for the loaded prize, tagged with the
 * clicked button label.
 */
internal class AddPrizeToCartAction(
    private val callback: (BonusesPDPIntent) -> Unit,
    private val data: BonusesPDPViewStates.LoadedData,
) : (String) -> Unit {
    override fun invoke(label: String) {
        // The last argument is a fixed screen tag, so every add-to-cart from this screen carries
        // it whatever the button label.
        val cart = BonusesPDPIntent.AddPrizeToCart(
            data.data.prize,
            label,
            data.data.contestName,
            data.data.level,
            data.data.points,
            "bonificaciones :: pdp",
        )
        callback(cart)
    }
}
