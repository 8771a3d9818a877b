/*
 * Loads the home screen's events section and publishes it to the view model. When the events
 * section fails its visibility check, the events come from the remote config's pre- and post-event
 * items. Otherwise they come from the home use case's event flow, collected by HomeEventCollector.
 */
package secret

import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.customizeCard
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.CoroutineScope

class HomeEventsLoader(private val vm: HomeViewModel) {

    suspend fun load(scope: CoroutineScope) {
        val consultoraUtils = vm.consultoraUtils
        // Without a campaign nothing is loaded and the view state is left unchanged.
        if (consultoraUtils.campaign == null) return

        // Assumes remote config has already produced RemoteConfigData; any other state value makes
        // this cast throw.
        val state = vm.remoteConfig.remoteConfigState.value as RemoteConfigData
        val eventsData =
            state.homeMetaData?.firstOrNull { it.id == "events" }

        val isInValid = !validateSectionVisibility(
            consultoraUtils.countryIso ?: "",
            consultoraUtils.regionCode ?: "",
            consultoraUtils.zoneCode ?: "",
            eventsData?.eventsMetaData?.apiExecution?.countryVisibility
        )

        // Pre-event items are added before post-event items, so the list keeps that order. Each
        // kept item goes through customizeCard with the country code before it is added. If the
        // metadata or either list is null, that part adds nothing, and the result may be an empty
        // list.
        if (isInValid) {
            val events = arrayListOf<Event>()
            eventsData?.eventsMetaData?.preEventItems
                ?.filter {
                    validateSectionVisibility(
                        consultoraUtils.countryIso ?: "",
                        consultoraUtils.regionCode ?: "",
                        consultoraUtils.zoneCode ?: "",
                        it.countryVisibility
                    )
                }
                ?.run {
                    forEach { event ->
                        customizeCard(event, consultoraUtils.countryIso.getValueOrEmpty())
                    }
                    events.addAll(this)
                }
            eventsData?.eventsMetaData?.postEventItems
                ?.filter {
                    validateSectionVisibility(
                        consultoraUtils.countryIso ?: "",
                        consultoraUtils.regionCode ?: "",
                        consultoraUtils.zoneCode ?: "",
                        it.countryVisibility
                    )
                }
                ?.run {
                    forEach { event ->
                        customizeCard(event, consultoraUtils.countryIso.getValueOrEmpty())
                    }
                    events.addAll(this)
                }

            // Reassigns the shared defaultHomeDataModel, so later copies of it also carry these
            // events and the cleared loading flag.
            defaultHomeDataModel = defaultHomeDataModel.copy(isEventsLoading = false, events = events)
            vm.updateViewState(defaultHomeDataModel)
            return
        }

        // load suspends until this collection ends.
        vm.homeUseCase
            .getEventData(5)
            .collect(
                HomeEventCollector(2, scope, eventsData, vm)
            )
    }
}
