/*
 * Dispatches the fetch intent before collecting, so the data request is issued first. collect then
 * keeps run suspended until the flow completes, handing each value to a navigation collector.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel
import kotlinx.coroutines.flow.Flow

class ConfirmEmailScreenCollector(
    val viewModel: ConfirmEmailViewModel,
    val emailFlow: Flow<*>,
    val navController: NavController,
) {
    suspend fun run() {
        viewModel.performAction(ConfirmEmailIntent.FetchConfirmEmailScreenData)
        emailFlow.collect(NavControllerCollector(navController, 8))
    }
}
