/*
 * Closes the reminder alert for the current campaign, hides the notification banner in the shared
 * home data model, and pushes that model to the view state. It does nothing when there is no
 * campaign.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.flow.first

internal class CloseReminderAlertJob(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(){
        viewModel.consultoraUtils.campaign ?: run {
            return
        }
        val request = ReminderAlertRequest(getValueOrEmpty(viewModel.consultoraUtils.campaign))
        // Suspends until the first emitted value, whose content is ignored. The flow throws if it
        // completes without emitting.
        viewModel.homeUseCase.closeReminderAlert(request)
            .first()
        // A null banner stays null.
        defaultHomeDataModel = defaultHomeDataModel.copy(
            notificationBanner = defaultHomeDataModel.notificationBanner?.copy(isNotificationBannerVisible = false)
        )
        viewModel.updateViewState(defaultHomeDataModel)
    }
}
