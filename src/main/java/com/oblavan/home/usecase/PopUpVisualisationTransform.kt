/*
 * An extension drains a Resource flow of pop-up responses into a collector of nullable responses,
 * keeping only SUCCESS payloads.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Resource<PopUpVisualisationResponse>>.transformPopUpVisualisation(
    collector: FlowCollector<PopUpVisualisationResponse?>,
) {
    // Suspends until the upstream flow completes, since collect returns only then.
    this.collect(PopUpVisualisationCollector(collector))
}
