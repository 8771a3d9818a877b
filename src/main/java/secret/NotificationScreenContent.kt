/*
 * Captures loaded notification state and its view model, so invoking this composable renders
 * NotificationScreen with both, in that order.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.view.NotificationScreen
import com.oblavan.notification.viewmodels.NotificationViewModel

class NotificationScreenContent(
    private val data: NotificationViewStates.LoadedData,
    private val viewModel: NotificationViewModel,
) {
    @Composable
    operator fun invoke() {
        NotificationScreen(data, viewModel)
    }
}
