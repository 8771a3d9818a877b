/*
 * Models the edit-profile screen as a sealed hierarchy, so exactly one state holds at a time:
 * uninitialized, loading, error, offline or loaded.
 */
package com.oblavan.clients.editprofile.presentation.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.clients.clients.domain.models.ClientModel

sealed class ClientEditProfileViewStates {

    data object UnInitialized : ClientEditProfileViewStates()

    /**
     * When no model is given, the empty API error model is used.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : ClientEditProfileViewStates()

    /**
     * Unlike Error, Offline has no default model, so a caller must supply one.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : ClientEditProfileViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : ClientEditProfileViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val clientModel: ClientModel
    ) : ClientEditProfileViewStates()

}
