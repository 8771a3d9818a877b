package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

// Registers the screen section, requests the data (or only the analytics event
// when already initialized) and then collects the view model's effects.
class ReferAndWinLoadingCoroutine(
    private val states: ReferAndWinViewStates,
    private val viewModel: ReferAndWinViewModel,
    private val onEffect: () -> Unit
) {
    suspend operator fun invoke() {
        // addIfNotLast keeps relaunches from stacking the same section twice.
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.ReferAndWin())
        // Data is fetched only on first load; later runs send just the screen analytics event.
        if (states is ReferAndWinViewStates.UnInitialized) {
            viewModel.performAction(ReferAndWinIntent.GetData)
        } else {
            viewModel.performAction(ReferAndWinIntent.CallAnalyticsScreenEvent)
        }
        // collect suspends until the flow ends or the coroutine is cancelled, so nothing after it
        // runs meanwhile.
        viewModel.effect.collect(EffectCollector(onEffect, 1))
    }
}
