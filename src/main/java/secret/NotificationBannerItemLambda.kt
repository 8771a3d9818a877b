package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.util.getNotificationSnippetBackgroundColor
import com.oblavan.home.util.getNotificationSnippetIcon
import com.oblavan.home.util.getNotificationSnippetIconTint
import com.oblavan.home.view.home.components.NotificationBannerComponent__nWoaYo
import com.oblavan.home.view.home.shimmer.NotificationBannerShimmer
import com.oblavan.home.viewmodels.HomeViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NotificationBannerItemLambda(
    val bannerDismissed: MutableState<Boolean>,
    val loadedData: HomeViewStates.LoadedData,
    val viewModel: HomeViewModel,
    val onBannerAction: Function1<String, Unit>
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Draws the notification banner, or a shimmer while it loads, unless the user dismissed it.
     */
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // The 0x51 mask ignores the item scope's bits; only a no-change pattern of 16 with a
        // skipping composer skips.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1246191939, changed, -1,
                "com.oblavan.home.view.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:172)"
            )
        }
        // Once dismissed, nothing is emitted at all, not even the shimmer.
        if (!bannerDismissed.value) {
            val notificationBanner = loadedData.data.notificationBanner
            // A null banner is treated the same as one still loading and shows the shimmer.
            if (notificationBanner != null && !notificationBanner.isNotificationBannerLoading) {
                // Distinct group keys keep the banner and shimmer branches from sharing
                // composition state.
                composer.startReplaceableGroup(-1198463740)
                // An empty message hides the banner even when the visible flag is set, but the
                // group is still opened and closed.
                if (notificationBanner.notificationBannerMsg.length > 0 && notificationBanner.isNotificationBannerVisible) {
                    NotificationBannerComponent__nWoaYo(
                        notificationBanner.notificationBannerMsg,
                        notificationBanner.notificationBannerCtaLabel,
                        getNotificationSnippetBackgroundColor(notificationBanner.notificationBannerBackground),
                        getNotificationSnippetIconTint(notificationBanner.notificationBannerBackground),
                        getNotificationSnippetIcon(notificationBanner.notificationBannerBackground),
                        0,
                        null,
                        MultiActionLambda(18, notificationBanner, viewModel, bannerDismissed),
                        NotificationBannerItemLambda2(notificationBanner, onBannerAction, viewModel, bannerDismissed),
                        composer,
                        0,
                        96
                    )
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1198463853)
                NotificationBannerShimmer(composer, 0)
                composer.endReplaceableGroup()
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
