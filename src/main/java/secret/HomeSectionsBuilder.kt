package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.viewmodels.HomeViewModel

/**
 * Used as a lazy list's content: sections appear in homeMetaData order, and an id listed twice
 * adds its section twice.
 */
class HomeSectionsBuilder (
    private val data: HomeViewStates.LoadedData,
    private val notificationState: MutableState<Boolean?>,
    private val viewModel: HomeViewModel,
    private val onAction: (HomeIntent) -> Unit,
    private val homeContent: HomeContent,
    private val debtState: MutableState<Boolean>,
    private val showUnbeatable: Boolean,
    private val selectedState: MutableState<String?>,
    private val sequence: Long
) : (LazyListScope) -> Unit {
    /**
     * Items get no key, so each is identified by its position; inserting or reordering modules
     * shifts which slot a section occupies.
     */
    override fun invoke(scope: LazyListScope) {
        // One list item per configured home module; unknown module ids are skipped.
        data.data.homeMetaData.forEach { scaleData ->
            when (scaleData.id) {
                "user_info_debt" -> {
                    scope.item {
                        // debtState is passed as the MutableState itself rather than its value, so
                        // this section can write it back.
                        DebtSectionContent(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                            viewModel = viewModel,
                            debtState = debtState,
                        )
                    }
                }

                "notification_card" -> {
                    scope.item {
                        // notificationState holds a Boolean?, so null is a third state distinct
                        // from false.
                        NotificationBannerItemLambda(
                            notificationState = notificationState,
                            data = data,
                            viewModel = viewModel,
                            onAction = onAction,
                        )
                    }
                }

                "banner" -> {
                    scope.item {
                        BannerSectionItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "incentives" -> {
                    scope.item {
                        IncentivesSectionItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "offers" -> {
                    scope.item {
                        ProductCarouselItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                            viewModel = viewModel,
                        )
                    }
                }

                "liquidacions" -> {
                    scope.item {
                        LiquidationBannerItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "revista_gana" -> {
                    scope.item {
                        RevistaCardItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "independent_debt" -> {
                    // Distinct from "user_info_debt"; if both ids are configured, both debt
                    // sections are shown.
                    scope.item {
                        HomeDebtSectionItem(
                            data = data,
                            onAction = onAction,
                        )
                    }
                }

                "digital_catalog" -> {
                    scope.item {
                        // Only this section receives selectedState and sequence.
                        DigitalCatalogItemContent(
                            data = data,
                            onAction = onAction,
                            viewModel = viewModel,
                            homeContent = homeContent,
                            selectedState = selectedState,
                            sequence = sequence,
                        )
                    }
                }

                "chatbot" -> {
                    scope.item {
                        ChatBotItemLambda(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "my_academy" -> {
                    scope.item {
                        MyAcademyBannerItem(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                        )
                    }
                }

                "unbeatable_sets" -> {
                    scope.item {
                        // showUnbeatable is fixed when the builder is constructed; a different
                        // value needs a new builder.
                        SetInsuperableCarouselContent(
                            data = data,
                            onAction = onAction,
                            homeContent = homeContent,
                            showUnbeatable = showUnbeatable,
                        )
                    }
                }

                "events" -> {
                    scope.item {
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
