/*
 * Models the profile screen as a closed set of states: not started, loading, loaded, API error or
 * offline. All but UnInitialized carry loader and refresh flags, so progress can show over any
 * content.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.view.profile.model.MyProfileDataModel

sealed class ProfileViewStates {

    data object UnInitialized : ProfileViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : ProfileViewStates()

    /**
     * trackedSections defaults to a single false entry; being a mutable list, it is shared by
     * copy() unless a new list is passed.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val trackedSections: MutableList<Boolean> = mutableListOf(false),
        val data: MyProfileDataModel
    ) : ProfileViewStates()

    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : ProfileViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : ProfileViewStates()

}
