/*
 * Two screen modes, online data or offline content, each with loader and refresh flags that
 * default to false.
 */
package com.oblavan.baseline.ui.main.intents

import com.oblavan.core.models.MainScreenDataModel
import com.oblavan.core.models.OfflineScreenDataModel

sealed class MainViewStates {
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: MainScreenDataModel,
    ) : MainViewStates()

    /**
     * Unlike LoadedData, the content field here is a var.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : MainViewStates()
}
