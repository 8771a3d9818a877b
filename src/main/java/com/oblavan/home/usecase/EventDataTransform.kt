/*
 * Suspends until the event flow completes, routing every value through EventDataCollector so the
 * caller's collector receives only EventDataResult values.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.event.EventDataResponse
import com.oblavan.home.models.event.EventDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Resource<EventDataResponse?>>.collectEventData(collector: FlowCollector<EventDataResult>) =
    collect(EventDataCollector(collector))
