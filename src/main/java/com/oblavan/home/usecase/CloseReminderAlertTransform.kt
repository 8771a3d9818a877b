/*
 * Lets callers receive CloseReminderAlertResult values from a Resource flow. invoke suspends while
 * the flow is collected, and CloseReminderAlertCollector maps and filters each emission.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CloseReminderAlertTransform(private val flow: Flow<Resource<*>>) {

    suspend operator fun invoke(
            collector: FlowCollector<CloseReminderAlertResult>
    ){
        flow.collect(CloseReminderAlertCollector(collector))
    }
}
