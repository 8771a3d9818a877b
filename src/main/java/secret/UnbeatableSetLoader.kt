/*
 * Asks the home view model to load the unbeatable set products screen, then collects the effect
 * flow into HomeNavEffectCollector until the flow ends.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.Flow

class UnbeatableSetLoader(private val viewModel: HomeViewModel, private val flow: Flow<*>) {
    suspend operator fun invoke() {
        viewModel.performAction(HomeIntent.LoadUnBeatableSetProductsScreen)
        flow.collect(HomeNavEffectCollector)
    }
}
