/*
 * Lets callers receive BannerDataResult values from a Resource flow. invoke suspends while the
 * flow is collected, routing each emission through a fresh GetBannerDataCollector.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.banner.BannerDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetBannerDataTransform(
    private val flow: Flow<Resource<*>>
) {
    suspend operator fun invoke(collector: FlowCollector<BannerDataResult>) {
        flow.collect(GetBannerDataCollector(collector))
    }
}
