/*
 * Turns loaded home state into lazy-list content. When invoked with a LazyListScope, it walks
 * homeMetaData in order and adds a section for each recognised module id. Every section receives
 * the loaded data and the intent callback, and most also receive the home content. The caller
 * creates the MutableState holders and this class only passes them through. So the debt expanded
 * flag, the notification dismissal flag and the catalog job outlive any one builder instance, as
 * long as the caller reuses the same holders.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.Job

/**
 * Each MutableState goes to exactly one section kind: debtState to user_info_debt,
 * notificationState to notification_card and job to digital_catalog; showUnbeatable only reaches
 * unbeatable_sets.
 */
class HomeSectionsBuilder (
    private val data: HomeViewStates.LoadedData,
    private val notificationState: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
    private val onAction: (HomeIntent) -> Unit,
    private val homeContent: HomeContent,
    private val debtState: MutableState<Boolean>,
    private val showUnbeatable: Boolean,
    private val job: MutableState<Job?>
) : (LazyListScope) -> Unit {
    /**
     * Items are added without keys, so they are told apart by position; the order and any repeated
     * ids in homeMetaData carry straight through, e.g. [banner, offers, banner] yields three items
     * with the banner section twice.
     */
    override fun invoke(scope: LazyListScope) {
        // One list item per configured home module; unknown module ids are skipped.
        data.data.homeMetaData.forEach { scaleData ->
            when (scaleData.id) {
                "user_info_debt" -> {
                    scope.item {
                        DebtSectionContent(
                            data = data,
                            onAction = onAction,
                            content = homeContent,
                            viewModel = viewModel,
                            expandedState = debtState,
                        )
                    }
                }

                "notification_card" -> {
                    scope.item {
                        // The builder returns a function that is applied to the item scope through
                        // (this); offers, independent_debt, digital_catalog, my_academy and
                        // unbeatable_sets follow the same pattern.
                        NotificationBannerItemLambda(
                            bannerDismissed = notificationState,
                            loadedData = data,
                            viewModel = viewModel,
                            onBannerAction = onAction,
                        )(this)
                    }
                }

                "banner" -> {
                    scope.item {
                        // A new BannerSectionItem is constructed each time this item composes, and
                        // with makes it a receiver; incentives, liquidacions and revista_gana do
                        // the same but call invoke.
                        with(BannerSectionItem(data, onAction, homeContent)) { Content() }
                    }
                }

                "incentives" -> {
                    scope.item {
                        with(IncentivesSectionItem(data, onAction, homeContent)) { invoke() }
                    }
                }

                "offers" -> {
                    scope.item {
                        ProductCarouselItem(
                            loadedData = data,
                            onItemAction = onAction,
                            homeContent = homeContent,
                            viewModel = viewModel,
                        )(this)
                    }
                }

                "liquidacions" -> {
                    scope.item {
                        with(LiquidationBannerItem(data, onAction, homeContent)) { invoke() }
                    }
                }

                "revista_gana" -> {
                    scope.item {
                        with(RevistaCardItem(data, onAction, homeContent)) { invoke() }
                    }
                }

                "independent_debt" -> {
                    scope.item {
                        HomeDebtSectionItem(
                            loadedData = data,
                            onDebtAction = onAction,
                        )(this)
                    }
                }

                "digital_catalog" -> {
                    scope.item {
                        // Only this section receives the copy-link job holder.
                        DigitalCatalogItemContent(
                            loadedData = data,
                            onItemClick = onAction,
                            homeViewModel = viewModel,
                            homeContent = homeContent,
                            jobState = job,
                        )(this)
                    }
                }

                "chatbot" -> {
                    // Chatbot is the only module not wrapped in scope.item here: the extension
                    // receives the list scope itself and decides what it adds.
                    scope.chatBotItemLambda(
                        data = data,
                        onAction = onAction,
                        content = homeContent,
                    )
                }

                "my_academy" -> {
                    scope.item {
                        MyAcademyBannerItem(
                            data = data,
                            onRetry = onAction,
                            content = homeContent,
                        )(this)
                    }
                }

                "unbeatable_sets" -> {
                    scope.item {
                        SetInsuperableCarouselContent(
                            loadedData = data,
                            onProductSelected = onAction,
                            homeContent = homeContent,
                            showCarouselLabel = showUnbeatable,
                        )(this)
                    }
                }

                "events" -> {
                    scope.item {
                        // Like DebtSectionContent, this section is called directly inside the item
                        // instead of through a returned function.
                        EventsSectionContent(
                            data = data,
                            onAction = onAction,
                        )
                    }
                }
            }
        }
    }
}
