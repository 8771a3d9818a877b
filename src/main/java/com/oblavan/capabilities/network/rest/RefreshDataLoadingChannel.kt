/*
 * A process-wide flag for whether a data refresh is loading. It starts false; publish sets it and
 * observer exposes it read-only.
 */
package com.oblavan.capabilities.network.rest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object RefreshDataLoadingChannel {
    private val _isRefreshDataLoading = MutableStateFlow(false)
    private val isRefreshDataLoading: StateFlow<Boolean>
        get() = _isRefreshDataLoading
    fun observer(): StateFlow<Boolean> = _isRefreshDataLoading
    /**
     * StateFlow conflates equal values, so publishing the current value again does not re-emit to
     * collectors.
     */
    fun publish(refreshDataUpdate: Boolean) {
        _isRefreshDataLoading.value = refreshDataUpdate
    }
}
