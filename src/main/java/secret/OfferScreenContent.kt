package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.view.OfferScreen
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable that renders [com.oblavan.offers.view.OfferScreen] with loaded offer data.
 *
 * @property data Loaded offer screen data.
 * @property onIntent Intent callback.
 * @property viewModel Offer ViewModel.
 * @property drawerState Navigation drawer state.
 * @property scope Coroutine scope passed to the offer screen.
 * @property navController Navigation controller.
 */
class OfferScreenContent(
    private val data: OfferViewStates.LoadedData,
    private val onIntent: (Any?) -> Unit,
    private val viewModel: OfferViewModel,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val navController: NavController
) {
    /** Renders [OfferScreen] with pre-bound parameters. */
    @Composable
    operator fun invoke() {
        // Every argument is captured at construction, so the screen can be emitted as a
        // parameterless composable. Each recomposition reuses the same data, viewModel,
        // drawerState and scope.
        OfferScreen(data, onIntent, viewModel, drawerState, scope, navController)
    }
}
