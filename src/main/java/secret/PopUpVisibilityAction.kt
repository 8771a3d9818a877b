package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.popups.model.response.InformativePopUpData
import com.oblavan.home.popups.model.response.PopUpMetaData

/**
 * Hides the informative pop-up popUpId. It takes the same pop-up data and metadata as the other
 * informative pop-up actions, but needs neither to hide it.
 */
class PopUpVisibilityAction(
    private val popUpId: Int,
    private val data: InformativePopUpData,
    private val metaData: PopUpMetaData?,
    private val onIntent: (HomeIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(HomeIntent.SetHomePopUpVisibility(false, popUpId))
    }
}
