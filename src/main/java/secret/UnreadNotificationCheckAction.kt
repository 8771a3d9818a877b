/*
 * Asks the main view model's notifications use case whether unread notifications exist, then flags
 * the call as made and stores the answer.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.CommonUtils

class UnreadNotificationCheckAction(private val viewModel: MainViewModel) {

    suspend fun run() {
        val result = viewModel.notificationsUseCase.checkUnreadNotification()
        CommonUtils.notificationApiCalled.value = true
        CommonUtils.isNotificationUnread.value = result
    }
}
