/*
 * A closed set of clients screen states; each variant declares its own loader and refresh flags,
 * so readers must match on the variant.
 */
package com.oblavan.clients.clients.presentation.intents

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.common.model.digitalcatalog.MessageData

sealed class ClientsViewStates {
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing:Boolean = false
    ) : ClientsViewStates()

    /**
     * Unlike InitialLoading, this shows the loader by default.
     */
    data class UnInitialized(
        val showLoader: Boolean = true,
    ) : ClientsViewStates()

    /**
     * Only this variant carries clients and catalog messages; messages default to empty.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing:Boolean = false,
        val isOffline:Boolean = false,
        val data: List<ClientModel>,
        val eCatalogMessageList: List<MessageData> = emptyList()
    ) : ClientsViewStates()

    /**
     * isOffline defaults to true here but to false in LoadedData.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing:Boolean = false,
        val isOffline:Boolean = true,
    ) : ClientsViewStates()
}
