/*
 * Adds the materials screen to the analytics section stack unless it is already last. It then
 * requests initial data when the state is uninitialized, and only a screen analytics event
 * otherwise, before collecting view model effects.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

val materialsEffectCollector: suspend (
  MaterialsViewStates,
  MaterialsViewModel,
  () -> Unit,
  (Any?) -> Unit
) -> Unit = { viewStates, viewModel, showBottomBar, restoreOfferQuickButton ->
  AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Materials())
  if (viewStates is MaterialsViewStates.UnInitialized) {
    viewModel.performAction(MaterialsIntent.FetchInitialData)
  } else {
    viewModel.performAction(MaterialsIntent.CallAnalyticsScreenEvent)
  }
  viewModel.effect.collect { effect ->
    showBottomBar()
    // For each collected effect, the bottom bar is shown first and then the effect is passed on.
    restoreOfferQuickButton(effect)
  }
}
