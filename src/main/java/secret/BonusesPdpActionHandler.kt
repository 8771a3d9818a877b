package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel

/**
 * Mode 0 forwards a [BonusesPDPIntent] to the view model; any other mode
 * reloads the view model when a string arrives.
 */
class BonusesPdpActionHandler(
    val viewModel: BonusesPDPViewModel,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(action: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a BonusesPDPIntent; any other action type throws
                // ClassCastException.
                viewModel.performAction(action as BonusesPDPIntent)
            }
            else -> {
                // Only the type is checked; the string is ignored and reload reuses currentParams.
                action as String?
                BonusesPDPViewModel.reload(viewModel, viewModel.currentParams)
            }
        }
    }
}
