/*
 * Reduces a view state by copying it with the captured loaded data, whose active tab is set from
 * the intent.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

class ChangeTabReducer(private val loadedData: ReferAndWinViewStates.LoadedData, private val intent: ReferAndWinIntent) :
    (ReferAndWinViewState) -> ReferAndWinViewState {

    /**
     * Throws ClassCastException unless the intent is a ChangeTab.
     */
    override fun invoke(viewState: ReferAndWinViewState): ReferAndWinViewState {
        return viewState.copy(
            loadedData.copy(
                tabActive = (intent as ReferAndWinIntent.ChangeTab).tab
            )
        )
    }
}
