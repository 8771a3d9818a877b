/*
 * Holds the flow collectors used on the home screen. One re-runs another collector's emit inside a
 * given coroutine context. One builds the home events list and carousel event from an events
 * result. The other three forward terms, banner and app-update results to navigation.
 * ViewModelObserver always rewrites the shared defaultHomeDataModel before handing it to the view
 * model. The file-level suppression is there because the first collector calls internal
 * kotlinx.coroutines functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect
import com.oblavan.capabilities.appupdate.navigation.handleNavigation as handleAppUpdateNavigation
import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.common.model.gana.GanaEventBannerResult
import com.oblavan.common.model.gana.GanaEventsDataItem
import com.oblavan.common.util.saveGanaEventForCheckoutCarousels
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.event.EventDataResult
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect
import com.oblavan.home.termsandconditions.navigation.handleNavigation as handleTermsNavigation
import com.oblavan.home.viewmodels.EventSortComparator
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.customizeCard
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

/**
 * Each emitted value goes to emitBlock, built once from self, and runs undispatched within
 * context, with that context's thread context elements applied around the call.
 */
class HomeEventCollector(
    self: FlowCollector<*>,
    val context: CoroutineContext,
) : FlowCollector<Any?> {
    /**
     * Computed once at construction, so each emit reuses the same thread-context count or element
     * instead of deriving it again from context.
     */
    private val countOrElement: Any = threadContextElements(context)

    private val emitBlock: suspend (Any?) -> Unit = CollectingSuspendLambda(self, null)

    override suspend fun emit(value: Any?) {
        withContextUndispatched(context, value, countOrElement, emitBlock)
    }
}

class ViewModelObserver(
    private val self: CoroutineScope,
    private val homeMetaData: HomeMetaData?,
    private val viewModel: HomeViewModel,
) : FlowCollector<EventDataResult> {

    override suspend fun emit(value: EventDataResult) {

        when (value.status) {
            DataStatus.Success -> {

                self.cancel()
                val updatedList = emptyList<Event>().toMutableList()

                // The carousel event is the first event flagged isCarruselHome, or else the first
                // event of the unsorted list, or null when there are none. For example, [A(false),
                // B(true)] gives B, [A(false), C(null)] gives A, and [] gives null.
                val carouselEvent = value.successResponseModel.eventData.firstOrNull {
                    it.isCarruselHome == true
                } ?: if (value.successResponseModel.eventData.isNotEmpty()) {
                    value.successResponseModel.eventData[0]
                } else {
                    null
                }

                // Pre-events are kept only if their countryVisibility passes for the consultant's
                // country, region and zone, with null codes treated as empty. A null metadata
                // chain leaves preEvents null, and nothing is added.
                val preEvents = homeMetaData?.eventsMetaData?.preEventItems?.filter {
                    validateSectionVisibility(
                        viewModel.consultoraUtils.countryIso.orEmpty(),
                        viewModel.consultoraUtils.regionCode.orEmpty(),
                        viewModel.consultoraUtils.zoneCode.orEmpty(),
                        it.countryVisibility
                    )
                }
                preEvents?.forEach {
                    it.customizeCard(viewModel.consultoraUtils.countryIso.getValueOrEmpty())
                }
                if (preEvents != null) {
                    updatedList.addAll(preEvents)
                }
                // The final order is pre-events, then the server events sorted by
                // EventSortComparator, then post-events. The sorted events, not the original list,
                // are also saved for checkout carousels.
                val eventsData = value.successResponseModel.eventData
                    .toMutableList()
                    .sortedWith(EventSortComparator())
                updatedList.addAll(eventsData)
                saveGanaEventForCheckoutCarousels(eventsData)
                val postEvents = homeMetaData?.eventsMetaData?.postEventItems?.filter {
                    validateSectionVisibility(
                        viewModel.consultoraUtils.countryIso.orEmpty(),
                        viewModel.consultoraUtils.regionCode.orEmpty(),
                        viewModel.consultoraUtils.zoneCode.orEmpty(),
                        it.countryVisibility
                    )
                }
                postEvents?.forEach {
                    it.customizeCard(viewModel.consultoraUtils.countryIso.getValueOrEmpty())
                }
                // An empty list would add nothing anyway, so the result is the same as the
                // null-only check used for pre-events.
                if (!postEvents.isNullOrEmpty()) {
                    updatedList.addAll(postEvents)
                }

                // The shared model is replaced first, then that same instance is pushed to the
                // view model. Loading is switched off at the same time.
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isEventLoading = false,
                    eventsList = updatedList,
                    carouselEventData = carouselEvent
                )

                viewModel.updateViewState(defaultHomeDataModel)
            }

            // An error clears the events list and stops loading, but keeps whatever
            // carouselEventData the shared model already held. Statuses other than Success and
            // Error change nothing.
            DataStatus.Error -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isEventLoading = false,
                    eventsList = emptyList()
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }

            else -> {
            }
        }
    }
}

/**
 * Passes every terms-and-conditions effect to the terms navigation handler, with the route and
 * argument fixed when this collector is built.
 */
class NavEffectObserver(
    private val navController: NavController,
    private val route: String,
    private val argument: String,
) : FlowCollector<TermsAndConditionsNavEffect> {
    override suspend fun emit(eff: TermsAndConditionsNavEffect) {
        handleTermsNavigation(navController, route, argument, eff)
    }
}

class NavEffectObserver2(
    private val viewModel: HomeViewModel,
    private val label: String,
    private val eventItem: GanaEventsDataItem,
) : FlowCollector<GanaEventBannerResult> {

    /**
     * Only a successful banner result sends a nav effect, made of the banner data plus the label
     * and event item captured at construction. Other statuses are ignored.
     */
    override suspend fun emit(value: GanaEventBannerResult) {
        when (value.status) {
            DataStatus.Success -> {
                val banner = value.successResponseModel.data
                viewModel.sendNavEffect(BannerNavEffect(banner, label, eventItem))
            }

            else -> {}
        }
    }
}

/**
 * Passes every app-update effect to the app-update navigation handler, together with the fixed
 * route and the Android context.
 */
class NavEffectObserver3(
    private val navController: NavController,
    private val route: String,
    private val context: Context,
) : FlowCollector<AppUpdateNavEffect> {
    override suspend fun emit(it: AppUpdateNavEffect) {
        handleAppUpdateNavigation(navController, route, context, it)
    }
}
