/*
 * Renders HomeScreen for a loaded state, handing over the state, view model and intent callback
 * without any extra logic.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.home.HomeScreen
import com.oblavan.home.viewmodels.HomeViewModel

@Composable
fun HomeScreenComposable(
    state: HomeViewStates.LoadedData,
    viewModel: HomeViewModel,
    onIntent: (Any?) -> Unit
) {
    return HomeScreen (
        state,
        viewModel,
        onIntent
    )
}
