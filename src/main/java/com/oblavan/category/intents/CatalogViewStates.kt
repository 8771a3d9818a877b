/*
 * Sealed set of catalog screen states; every variant except UnInitialized carries loader and
 * refresh flags defaulting to false, and LoadedData and Offline also hold a screen model.
 */
package com.oblavan.category.intents

import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.category.models.OfflineScreenDataModel

/**
 * States using which the view of the catalog is to be changed
 */
sealed class CatalogViewStates {
    /**
     * Holds only the flags; its toString gives the same output a data class generates by default.
     */
    data class InitialLoading(val showLoader: Boolean = false, val isRefreshing: Boolean = false) :
        CatalogViewStates() {
        override fun toString(): String =
            "InitialLoading(showLoader=$showLoader, isRefreshing=$isRefreshing)"
    }

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: CatalogScreenDataModel
    ) : CatalogViewStates()

    data object UnInitialized : CatalogViewStates()

    /**
     * offlineContentModel is a var, so it can be reassigned on an existing instance.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : CatalogViewStates()
}
