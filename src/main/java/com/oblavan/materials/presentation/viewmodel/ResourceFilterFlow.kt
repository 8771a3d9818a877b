/*
 * Wraps a Resource flow so collectors never receive LOADING items; each collect passes upstream
 * values through a ResourceFilterCollector around the given collector.
 */
package com.oblavan.materials.presentation.viewmodel

import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceFilterFlow<T>(private val flow: Flow<Resource<T>>) :
    Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        flow.collect(ResourceFilterCollector(collector))
    }
}
