/*
 * Click action for a notification banner that picks what to do from the position of the banner
 * type.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.viewmodels.HomeViewModel

internal class NotificationBannerAction(
    private val banner: NotificationBanner,
    private val onClick: (HomeIntent) -> Unit,
    private val viewModel: HomeViewModel,
    private val alertState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Any ordinal other than 0 or 1 matches no branch, so the click does nothing.
     */
    override fun invoke() {
        // Branches follow the declaration order of BannerType.
        when (banner.bannerType.ordinal) {
            0 ->
                onClick(HomeIntent.NotificationSnippetRedirection)
            // The alert branch closes the reminder alert in the view model and sets the alert
            // state to true, both before sending its redirection intent.
            1 -> {
                viewModel.closeReminderAlert()
                alertState.value = true
                onClick(HomeIntent.AlertNotificationSnippetRedirection)
            }
        }
    }
}
