/*
 * Builds a deferred composable that shows UpdateScreen with the loaded update state, the keyboard
 * controller, the intent callback and the view model.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.view.UpdateScreen
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel

/**
 * Nothing is composed when this function runs; UpdateScreen is called only when the returned
 * lambda is invoked inside composition, and onUpdate becomes its userIntent.
 */
fun AppUpdateScreenLambda(
    data: AppUpdateViewStates.LoadedData,
    keyboardController: SoftwareKeyboardController,
    onUpdate: (AppUpdateIntent) -> Unit,
    viewModel: AppUpdateViewModel
): @Composable () -> Unit = {
    UpdateScreen(
        state = data,
        keyboardController = keyboardController,
        userIntent = onUpdate,
        viewModel = viewModel
    )
}
