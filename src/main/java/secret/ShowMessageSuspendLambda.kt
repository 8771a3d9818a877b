/*
 * Suspends while it emits a ShowMessage intent, carrying the title, message, duration, alpha and
 * snackbar type, into the view model's intent flow.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.enums.SnackBarType

suspend fun showMessageSuspendLambda(
	viewModel: MainViewModel, title: String, message: String, duration: Int, alpha: Float,
	snackBarType: SnackBarType
) {
	viewModel.intentFlow.emit(MainUIIntent.ShowMessage(title, message, duration, alpha, snackBarType))
}
