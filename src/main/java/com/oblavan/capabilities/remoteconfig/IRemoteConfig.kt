/*
 * Contract for an observable remote configuration snapshot that callers can ask to refresh.
 */
package com.oblavan.capabilities.remoteconfig

import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import kotlinx.coroutines.flow.StateFlow

interface IRemoteConfig {

    val remoteConfigState: StateFlow<RemoteConfigData>

    fun fetchAndActivate()
}
