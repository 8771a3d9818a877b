/*
 * Callable with no arguments that asks the notification view model to go back to the previous
 * screen when invoked.
 */
package secret

import com.oblavan.notification.intents.NotificationIntent
import com.oblavan.notification.viewmodels.NotificationViewModel

class NavigateBackAction6(val viewModel: NotificationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.performAction(NotificationIntent.NavigateToPreviousScreen)
    }
}
