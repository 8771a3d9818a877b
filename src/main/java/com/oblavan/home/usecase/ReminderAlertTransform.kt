/*
 * Collects a reminder alert Resource flow through ReminderAlertCollector, handing the caller
 * DataStatus-tagged results for both successes and errors.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.notificationBanner.ReminderAlertResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderAlertTransform(private val flow: Flow<Resource<ReminderAlertResponse>>) {
    suspend operator fun invoke(collector: FlowCollector<ReminderAlertResult>) {
        // A null success payload throws out of this call.
        flow.collect(ReminderAlertCollector(collector))
    }
}
