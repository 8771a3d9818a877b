/*
 * Handles the add-prize click on the bonuses detail screen. It re-renders the screen with its
 * current data, records a select_content analytics event built from the intent's fields, then
 * sends a navigation effect that closes the screen.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.bonus.util.getSelectedContentBonuses
import com.oblavan.core.utils.getValueOrEmpty

internal class AddPrizeToCartClick(
    private val viewModel: BonusesPDPViewModel, private val intent: BonusesPDPIntent
) : (() -> Unit) {

    override fun invoke() {
        with(viewModel) {
            renderBonusPDPScreen(screenData)

            // The cast throws ClassCastException unless this object was built with an
            // AddPrizeToCart intent.
            val addPrizeToCart = this@AddPrizeToCartClick.intent as BonusesPDPIntent.AddPrizeToCart
            analyticsWrapper.trackAnalyticsEvent(
                "select_content",
                "boton",
                addPrizeToCart.eventSection,
                getSelectedContentBonuses(
                    addPrizeToCart.contestName,
                    addPrizeToCart.buttonLabel,
                    addPrizeToCart.level,
                    addPrizeToCart.points,
                    addPrizeToCart.prize.prizeCode.getValueOrEmpty()
                )
            )

            sendNavEffect(CloseBonusesPdpAction)
        }
    }
}
