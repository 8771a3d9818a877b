/*
 * Sends the view model a FetchEmailScreenData intent built from the four string arguments. It then
 * collects the modifier flow with a NavControllerFlowCollector bound to navController.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import kotlinx.coroutines.flow.Flow

class FetchEmailScreenDataAction(
    private val viewModel: EmailScreenViewModel,
    private val callingModule: String,
    private val functionality: String,
    private val key: String,
    private val screen: String,
    private val modifier: Flow<*>,
    private val navController: NavController
) {
    suspend operator fun invoke() {
        viewModel.performAction(
            EmailScreenIntent. FetchEmailScreenData(
                callingModule, functionality, key, screen
            )
        )
        // Collection starts only after performAction returns, and this call suspends until the
        // flow completes.
        modifier.collect(NavControllerFlowCollector(navController, 13))
    }
}
