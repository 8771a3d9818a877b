/*
 * Renders one of thirty composables, chosen by screenIndex. The index is a private val set at
 * construction, so a given instance draws the same composable each time it is invoked. Because
 * invoke is @Composable, it can only be called from inside a composition.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.common.presentation.components.digitalcatalog.TextoPrueba
import com.oblavan.home.view.extra.GiftScreen
import com.oblavan.home.view.extra.SettingsScreen
import com.oblavan.home.view.home.Preview
import com.oblavan.home.view.home.OfflineScreen
import com.oblavan.home.view.home.components.PreviewActionBannerCardComponent
import com.oblavan.home.view.home.components.PreviewBannerCarouselComponent
import com.oblavan.home.view.home.components.PreviewChatBotComponent
import com.oblavan.home.view.home.components.PreviewConsultantInfoDebtComponent
import com.oblavan.home.view.home.components.MultiBillingDatesIndependentDebtCardPreview
import com.oblavan.home.view.home.components.PreviewConsultantInfoIndependentDebtComponent
import com.oblavan.home.view.home.components.PreviewEventsComponent
import com.oblavan.home.view.home.components.PreviewIncentivesComponent
import com.oblavan.home.view.home.components.MultiBillingDatesCardPreview
import com.oblavan.home.view.home.components.PreviewMyAcademyComponent
import com.oblavan.home.view.home.components.PreviewOfferOfTheBanner
import com.oblavan.home.view.home.dialog.PayHereDialogPreview
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer
import com.oblavan.home.view.home.shimmer.BannerShimmer
import com.oblavan.home.view.home.shimmer.CatalogShimmer
import com.oblavan.home.view.home.shimmer.ChatBotShimmer
import com.oblavan.home.view.home.shimmer.DebtShimmer
import com.oblavan.home.view.home.shimmer.EventShimmer
import com.oblavan.home.view.home.shimmer.IncentiveShimmer
import com.oblavan.home.view.home.shimmer.MyAcademyShimmer
import com.oblavan.home.view.home.shimmer.NotificationBannerShimmer
import com.oblavan.home.view.home.shimmer.PreviewNotificationBannerComponent
import com.oblavan.home.view.home.shimmer.ProductCarouselShimmer
import com.oblavan.notification.view.MessageScreen
import com.oblavan.notification.view.MessageScreenPreview

internal class ComposableScreenLambda2(
    private val changedFlags: Int,
    private val screenIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // The mapping is positional. Inserting, removing or renumbering a branch changes which
        // composable an index that was already chosen at construction will draw.
        when (screenIndex) {
            // Indices 0 through 4 are the screen-level functions, including the home Preview.
            // Indices 5 through 16 are the component and dialog preview functions.
            0 -> TextoPrueba()
            1 -> GiftScreen()
            2 -> SettingsScreen()
            3 -> Preview()
            4 -> OfflineScreen()
            5 -> PreviewActionBannerCardComponent()
            6 -> PreviewBannerCarouselComponent()
            7 -> PreviewChatBotComponent()
            8 -> PreviewConsultantInfoDebtComponent()
            9 -> MultiBillingDatesIndependentDebtCardPreview()
            10 -> PreviewConsultantInfoIndependentDebtComponent()
            11 -> PreviewEventsComponent()
            12 -> PreviewIncentivesComponent()
            13 -> MultiBillingDatesCardPreview()
            14 -> PreviewMyAcademyComponent()
            15 -> PreviewOfferOfTheBanner()
            16 -> PayHereDialogPreview()
            // Indices 17 through 27 are the functions imported from the shimmer package. Index 26
            // is among them even though its name begins with Preview.
            17 -> ActionBannerCardShimmer()
            18 -> BannerShimmer()
            19 -> CatalogShimmer()
            20 -> ChatBotShimmer()
            21 -> DebtShimmer()
            22 -> EventShimmer()
            23 -> IncentiveShimmer()
            24 -> MyAcademyShimmer()
            25 -> NotificationBannerShimmer()
            26 -> PreviewNotificationBannerComponent()
            27 -> ProductCarouselShimmer()
            // Only 28 reaches MessageScreen. Any other unmatched value, such as 29, -1 or a larger
            // number, falls through to MessageScreenPreview instead of failing.
            28 -> MessageScreen()
            else -> MessageScreenPreview()
        }
    }
}
