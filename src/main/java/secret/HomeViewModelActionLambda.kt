/*
 * Callback that runs one home-screen action on HomeViewModel, chosen by the index fixed at
 * construction. Indices 0 and 1 send navigation effects, 2 and 3 both handle personalization data,
 * 4 tracks an analytics event then migrates the campaign, 5 rebuilds and publishes the shared
 * defaultHomeDataModel, and any other index turns off home reload.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.notificationBanner.BannerType
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.view.home.components.showMultiBillingAvailablePopUp
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import com.oblavan.core.utils.DataStatus

class HomeViewModelActionLambda(
    val viewModel: HomeViewModel,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Indices outside 0 to 5, negatives included, land in the else branch instead of failing.
        when (index) {
            0 -> {
                viewModel.sendNavEffect(effect = CategoryFestivalNavLambda)
            }

            1 -> {
                viewModel.sendNavEffect(effect = SecondaryNavEffect)
            }

            2 -> {
                viewModel.handlePersonalizationData()
            }

            3 -> {
                viewModel.handlePersonalizationData()
            }

            4 -> {
                // Tracked before migrateCampaign, so the event is recorded even if the migration
                // throws.
                viewModel.analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    action = "boton",
                    home = "home",
                    click = "multipedido :: adelantar campana :: confirmar"
                )
                viewModel.migrateCampaign()
            }

            5 -> {
                // Both clearing steps run before the home content and redirection are read below.
                viewModel.cleanDataFromRemoteConfig()
                viewModel.clearDataIfCampaignChanged(
                    campaign = viewModel.consultoraUtils.getCampaign()
                )
                val homeContent = viewModel.homeUseCase.homeScreenData.homeContent
                // Used only for the non-alert banner, where it becomes the banner's redirection.
                val redirection = viewModel.getNotificationSnippetRedirection()

                // Reassigns the shared top-level model, so other readers see this copy; a showing
                // alert gives an ALERT banner with the GPR URL as ctaUrl, otherwise a NOTIFICATION
                // banner.
                defaultHomeDataModel =
                    defaultHomeDataModel.copy(
                        dataStatus = DataStatus.Success,
                        homeContent = homeContent,
                        showMultiplePopUp = showMultiBillingAvailablePopUp(viewModel.multiBillingUtils),
                        upsellingLabel = if (viewModel.consultoraUtils.isAlertNotificationShowing())
                            NotificationBanner(
                                false,
                                true,
                                viewModel.consultoraUtils.bannerMessageGPR.getValueOrEmpty(),
                                viewModel.consultoraUtils.bannerCTALabelGPR.getValueOrEmpty(),
                                ctaUrl = viewModel.consultoraUtils.bannerUrlGPR.getValueOrEmpty(),
                                background = viewModel.consultoraUtils.bannerBackgroundGPR.getValueOrEmpty(),
                                bannerType = BannerType.ALERT,
                            )
                        else
                            NotificationBanner(
                                false,
                                true,
                                viewModel.consultoraUtils.bannerMessageGPR.getValueOrEmpty(),
                                if (redirection == 0) //if redirection is unavailable we neither show redirection nor CTA title
                                    "" else viewModel.consultoraUtils.bannerCTALabelGPR.getValueOrEmpty(),
                                redirection,
                                background = viewModel.consultoraUtils.bannerBackgroundGPR.getValueOrEmpty(),
                                bannerType = BannerType.NOTIFICATION
                            )
                    )
                // Emits the same object just stored in defaultHomeDataModel.
                viewModel.emitRefreshDataContent(update = defaultHomeDataModel)
                viewModel.acknowledgeTelesalesProducts()
            }

            else -> {
                // Only isReloadHomeEnabled changes; the rest of the shared model is kept and set
                // as view state.
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isReloadHomeEnabled = false
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }
        }
    }
}
