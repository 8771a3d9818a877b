/*
 * Runs the refer-and-win screen by turning each incoming intent into analytics events, view state
 * emissions, a close navigation effect, a text share sheet or background loading. The view state
 * starts as UnInitialized and lives in the base class's currentState; tab changes only take effect
 * once that state is LoadedData. Sharing reads the referral link from remote configuration for the
 * consultant's country, and data loading is handed to two loaders that receive this view model
 * instance.
 */
package com.oblavan.referrals.presentation.viewmodel

import androidx.core.app.ShareCompat
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.referrals.domain.usecases.ReferralsUseCases
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinNavEffect
import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.models.ReferralsTabs
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import secret.CloseReferAndWinAction
import secret.ChangeTabReducer
import secret.InitialLoadingStateReducer5
import secret.ReferAndWinCompetitionLoader
import secret.ReferralsLoader
import javax.inject.Inject

@HiltViewModel
class ReferAndWinViewModel @Inject constructor(
    private val analyticsWrapper: AnalyticsWrapper,
    val referralsUseCases: ReferralsUseCases,
    private val consultoraUtils: ConsultoraUtils,
    private val remoteConfig: RemoteConfig
) : BaseViewModel<ReferAndWinIntent, ReferAndWinViewState, ReferAndWinNavEffect>() {

    /**
     * The screen view is recorded once when the view model is created; CallAnalyticsScreenEvent
     * sends the same screen name again on demand.
     */
    init {
        analyticsWrapper.trackScreenView("ReferralsScreen")
    }

    override fun createInitialState(): ReferAndWinViewState {
        return ReferAndWinViewState(ReferAndWinViewStates.UnInitialized)
    }

    override fun handleIntent(intent: ReferAndWinIntent) {
        when (intent) {
            is ReferAndWinIntent.ChangeTab -> {
                // A tab change that arrives before data is loaded is ignored, with no event and no
                // state change.
                if (currentState.referAndWinViewState is ReferAndWinViewStates.LoadedData) {
                    val currentStateTemp =
                        currentState.referAndWinViewState as ReferAndWinViewStates.LoadedData
                    // The section comes from the tab being left, while the item name below comes
                    // from the tab being opened. For example, moving from REFER to REFERRALS logs
                    // the Refer section with item "tus referidos". Any tab other than REFERRALS or
                    // REFER falls to the earnings values.
                    val sectionName =
                        if (currentStateTemp.tabActive == ReferralsTabs.REFERRALS) AnalyticsSections.Component.YourReferrals
                        else if (currentStateTemp.tabActive == ReferralsTabs.REFER) AnalyticsSections.Component.Refer
                        else AnalyticsSections.Component.YourEarnings

                    val sectionItemName =
                        if (intent.tab == ReferralsTabs.REFERRALS) "tus referidos"
                        else if (intent.tab == ReferralsTabs.REFER) "refiere"
                        else "tus premios"
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        AnalyticsSectionStack.getAnalyticSectionWithSuffix(sectionName),
                        sectionItemName
                    )
                    emitViewState(
                        ChangeTabReducer(currentStateTemp, intent)
                    )
                }
            }
            is ReferAndWinIntent.CallAnalyticsScreenEvent -> {
                analyticsWrapper.trackScreenView("ReferralsScreen")
            }
            is ReferAndWinIntent.NavigateToPreviousScreen -> {
                sendNavEffect(CloseReferAndWinAction)
            }

            is ReferAndWinIntent.ChangeSubTab -> {
                // When the chosen period is null, the event is still sent, with an empty item
                // name.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.YourReferrals),
                    intent.period?.campaignShort ?: ""
                )
            }

            is ReferAndWinIntent.Refer -> {
                // The tap is logged before the config lookup, so it is recorded even when the
                // lookup below ends without sharing anything.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.Refer),
                    "referir"
                )
                // The lookup walks the navigation drawer entry "earnings_and_benefits", then its
                // "referrals" submenu, then that submenu's metadata map. A missing entry at any
                // step gives null.
                val config =
                    (remoteConfig.remoteConfigState.value as RemoteConfigData).navigationData?.navigationDrawer?.find {
                        it?.id == "earnings_and_benefits"
                    }
                        ?.subMenuList?.find { it?.id == "referrals" }?.metaDataConfig

                // Nothing is shared when there is no referral config for the current country
                val countryConfig = config?.get(consultoraUtils.getCountryIso()) ?: return
                val desc = countryConfig.description
                val urlTemp = countryConfig.url
                // Fill the consultant and country placeholders of the configured share link
                val url = urlTemp?.replace(
                    "{consultantCode}",
                    consultoraUtils.getConsultoraCode() ?: ""
                )?.replace(
                    "{countryCode}",
                    consultoraUtils.getCountryIso()?.lowercase() ?: ""
                )
                val urlMsg = desc + " " + url
                // The shared payload is plain text: the description, one space, then the filled
                // link.
                val shareIntent = ShareCompat.IntentBuilder(
                    intent.context
                ).setType("text/plain")
                    .setText(urlMsg).intent
                // Starting the share only when some activity resolves the intent keeps
                // startActivity from throwing when no app accepts plain text.
                if (shareIntent.resolveActivity(intent.context.packageManager) != null) {
                    intent.context.startActivity(shareIntent)
                }
            }

            // The two loaders run in separate coroutines, so neither waits for the other and their
            // order of completion is not fixed. Both are cancelled when viewModelScope ends.
            ReferAndWinIntent.GetData -> {
                viewModelScope.launch {
                    ReferralsLoader(this@ReferAndWinViewModel).run()
                }
                viewModelScope.launch {
                    ReferAndWinCompetitionLoader(this@ReferAndWinViewModel).load()
                }
            }
        }
    }

    /**
     * This method is public, so code outside this class can put the screen into its loading state.
     */
    fun emitLoading() {
        emitViewState(InitialLoadingStateReducer5)
    }
}
