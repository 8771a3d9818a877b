/*
 * When invoked with a number, builds an OpenImageView intent for the prize held in the loaded data
 * and hands it to onOpen.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates

class OpenPrizeImageHandler(
    private val onOpen: (BonusesPDPIntent.OpenImageView) -> Unit,
    private val data: BonusesPDPViewStates.LoadedData
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        index.toInt()
        val view = BonusesPDPIntent.OpenImageView(data.data.prize)
        onOpen(view)
    }
}
