/*
 * Requests reminder alerts for the view model's current campaign and collects the resulting flow
 * into a HomeResultCollector, suspending until that flow completes.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class ReminderAlertCollector(private val scope: CoroutineScope, private val viewModel: HomeViewModel) {

    suspend fun collectReminderAlerts() {
        // When there is no campaign, no request is built and nothing is collected.
        if (viewModel.consultoraUtils.campaign == null) {
            return
        }

        val request = ReminderAlertRequest(viewModel.consultoraUtils.campaign.getValueOrEmpty())

        viewModel.homeUseCase.getReminderAlert(request).collect(HomeResultCollector(scope, viewModel, 3))
    }

}
