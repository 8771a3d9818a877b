/*
 * Dispatches the bonus screen fetch intent, then suspends collecting view states into a collector
 * built with the navigation controller.
 */
package secret

import androidx.navigation.NavController

import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.viewmodels.BonusViewModel

import kotlinx.coroutines.flow.Flow

internal suspend fun loadBonusScreen(
    viewModel: BonusViewModel,
    viewStateFlow: Flow<Any>,
    navController: NavController
) {
    viewModel.performAction(BonusIntent.FetchBonusScreenData)
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewStateFlow.collect(BonusScreenStateCollector(navController, 1))
}
