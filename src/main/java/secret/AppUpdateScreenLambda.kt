package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.view.UpdateScreen
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel

/**
 * Composable wrapper around UpdateScreen that forwards its arguments unchanged. data is public, so
 * callers can read the state this content was built from.
 */
class AppUpdateScreenLambda(
    val data: AppUpdateViewStates.LoadedData,
    private val keyboardController: SoftwareKeyboardController,
    private val onUpdate: (AppUpdateIntent) -> Unit,
    private val viewModel: AppUpdateViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        UpdateScreen(
            state = data,
            keyboardController = keyboardController,
            userIntent = onUpdate,
            viewModel = viewModel
        )
    }
}
