/*
 * Models the client profile screen as a closed set of states, so a `when` over them must cover
 * every case; every variant except UnInitialized carries loader and refresh flags beside its own
 * payload.
 */
package com.oblavan.clients.profile.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.clients.clients.domain.models.ClientModel

sealed class ClientsProfileViewStates {

    /**
     * Defaults to an empty API error model, so an Error can be built with no arguments.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : ClientsProfileViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : ClientsProfileViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val client: ClientModel
    ) : ClientsProfileViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : ClientsProfileViewStates()

    data object UnInitialized : ClientsProfileViewStates()
}
