/*
 * Video player screen states form a closed set. InitialLoading, Offline and LoadedData each carry
 * loader and refresh flags, Offline adds offline content and LoadedData adds the player model.
 * UnInitialized carries nothing.
 */
package com.oblavan.category.videoplayer.intents

import com.oblavan.category.models.OfflineScreenDataModel
import com.oblavan.category.videoplayer.model.VideoPlayerDataModel

sealed class VideoPlayerViewStates {

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : VideoPlayerViewStates()


    /**
     * The offline content is a var, so it can be replaced after the state is built, and that
     * changes this state's equality and hashCode.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : VideoPlayerViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: VideoPlayerDataModel
    ) : VideoPlayerViewStates()

    data object UnInitialized : VideoPlayerViewStates()

}
