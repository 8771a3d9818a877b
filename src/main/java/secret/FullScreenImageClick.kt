/*
 * On a click, sends a navigation intent to the bonuses product screen that carries the image's
 * parent prize code, passed through getValueOrEmpty.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.core.utils.getValueOrEmpty

class FullScreenImageClick(
    val onNavigate: (BonusesPDPIntent) -> Unit,
    val image: BonusesPDPViewStates.FullScreenImage
): (Int) -> Unit{
    override fun invoke(index: Int) {
        onNavigate(
            BonusesPDPIntent.NavigateToBonusesPDPScreen(
                image.data.prizeCodeParent.getValueOrEmpty()
            )
        )
    }

}
