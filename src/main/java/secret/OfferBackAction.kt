/*
 * Decides what a back press does on the offers screen, trying three steps in order: close the
 * navigation drawer if it is open, otherwise clear an active brand or category selection,
 * otherwise leave the screen. The class implements a plain () -> Unit, so an instance can be
 * passed anywhere a no-argument callback is expected. Each press runs only one of the three steps.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.viewmodels.OfferViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfferBackAction(
    private val viewModel: OfferViewModel,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            when {
                // drawerState.close() suspends, so it is started on the given scope and invoke
                // returns at once, leaving the selections and navigation untouched for this press.
                drawerState.isOpen ->
                    scope.launch { drawerState.close() }

                // A selection counts as active if the category Codigo has text or the brand code
                // is not empty. If neither holds, the press falls through to navigation.
                selectedCategory.value.Codigo.isNullOrEmpty().not() ||
                        selectedBrand.value.code.isNotEmpty() -> {
                    val lastSection = AnalyticsSectionStack.getLastScreenSection()
                    // Only a top section of the brand or category screen kind is removed from the
                    // analytics stack. Any other kind on top is left in place.
                    when(lastSection) {
                        is AnalyticsSections.Screen.GanaBrand -> {
                            AnalyticsSectionStack.removeScreenFromTop(lastSection)
                        }
                        is AnalyticsSections.Screen.GanaCategory -> {
                            AnalyticsSectionStack.removeScreenFromTop(lastSection)
                        }
                        else -> Unit
                    }
                    // Both selections are reset, not only the one that was active, and
                    // triggerScreenViewEvent runs only after the reset.
                    selectedBrand.value = BrandDataItem()
                    selectedCategory.value = CategoryDataItem()
                    triggerScreenViewEvent()
                }
                else -> {
                    // The navigation intent goes to the view model before the back stack is
                    // popped.
                    performAction(OfferIntent.NavigateToPreviousScreen)
                    navController.popBackStack()
                }
            }
        }
    }
}
