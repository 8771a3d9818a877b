/*
 * Lists the detail screen's states as a sealed hierarchy, so a when over them can be exhaustive;
 * each state except UnInitialized carries loader and refresh flags that default to false.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.materials.domain.models.PostModel

sealed class MaterialDetailViewStates {

    data object UnInitialized : MaterialDetailViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : MaterialDetailViewStates()

    /**
     * The post itself may be null even once loaded, and the further posts default to an empty
     * list.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val isFullscreen: Boolean = false,
        val data: PostModel?,
        val moreContentPosts: List<PostModel> = emptyList(),
    ) : MaterialDetailViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : MaterialDetailViewStates()
}
