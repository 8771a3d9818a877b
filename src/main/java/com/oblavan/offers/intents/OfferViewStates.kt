/*
 * Represents the offer screen as exactly one of four states: uninitialized, initial loading,
 * loaded offer data, or offline content.
 */
package com.oblavan.offers.intents

import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.OfflineScreenDataModel

sealed class OfferViewStates {

    data object UnInitialized : OfferViewStates()

    /**
     * Loader and refresh flags default to false, so LoadedData(data) alone shows neither.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: OfferScreenDataModel
    ) : OfferViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : OfferViewStates()

    data class InitialLoading(val showLoader: Boolean = false, val isRefreshing: Boolean = false) :
        OfferViewStates()

}
