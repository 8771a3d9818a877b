/*
 * Renders the notification banner row of a lazy list from loaded home data. It shows nothing once
 * dismissed, a shimmer placeholder while the banner is absent or loading, and the banner component
 * when the banner has a message and is marked visible. The dismissed flag is a MutableState shared
 * with the close and click handlers, so setting it to true makes the next recomposition drop the
 * row's content.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.notificationBanner.BannerType
import com.oblavan.home.util.getNotificationSnippetBackgroundColor
import com.oblavan.home.util.getNotificationSnippetIcon
import com.oblavan.home.util.getNotificationSnippetIconTint
import com.oblavan.home.view.home.components.NotificationBannerComponent
import com.oblavan.home.view.home.shimmer.NotificationBannerShimmer
import com.oblavan.home.viewmodels.HomeViewModel

class NotificationBannerItemLambda(
    val bannerDismissed: MutableState<Boolean>,
    val loadedData: HomeViewStates.LoadedData,
    val viewModel: HomeViewModel,
    val onBannerAction: (HomeIntent) -> Unit
) {

    @Composable
    operator fun invoke(items: LazyItemScope) {
        // Reading bannerDismissed.value here subscribes this composable to the flag, which is what
        // lets the close handler hide the banner.
        if (!bannerDismissed.value) {
            val notificationBanner = loadedData.data.notificationBanner
            // A null banner is treated the same as a loading one and shows the shimmer.
            if (notificationBanner != null && !notificationBanner.isNotificationBannerLoading) {
                // An empty message hides the banner even when the visible flag is set.
                if (notificationBanner.notificationBannerMsg.length > 0 && notificationBanner.isNotificationBannerVisible) {
                    // Background colour, icon tint and icon are all derived from the same
                    // background value, so that one field picks the whole colour scheme.
                    NotificationBannerComponent(
                        bannerMsg = notificationBanner.notificationBannerMsg,
                        ctaLabel = notificationBanner.notificationBannerCtaLabel,
                        backgroundColor = getNotificationSnippetBackgroundColor(notificationBanner.notificationBannerBackground),
                        iconColor = getNotificationSnippetIconTint(notificationBanner.notificationBannerBackground),
                        iconRes = getNotificationSnippetIcon(notificationBanner.notificationBannerBackground),
                        onCloseAction = {
                            // Closing hides the banner; a reminder alert is also closed on the
                            // server.
                            if (notificationBanner.bannerType == BannerType.ALERT) viewModel.closeReminderAlert()
                            bannerDismissed.value = true
                        },
                        onClickListener = NotificationBannerAction(notificationBanner, onBannerAction, viewModel, bannerDismissed)
                    )
                }
            } else {
                NotificationBannerShimmer()
            }
        }
    }
}
