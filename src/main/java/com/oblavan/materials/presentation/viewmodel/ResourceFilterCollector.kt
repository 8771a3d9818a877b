/*
 * Forwards each emitted value to the wrapped collector unless its Resource status is LOADING; a
 * value that is not a Resource fails the cast.
 */
package com.oblavan.materials.presentation.viewmodel

import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<*>).status != Resource.Status.LOADING) collector.emit(
            value
        )
    }
}
