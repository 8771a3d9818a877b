/*
 * Declares the out-of-stock reminder contract; when no section is passed, the current analytics
 * section is read at the moment of the call.
 */
package com.oblavan.common.usecase.outofstock

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.outofstock.SetReminderData
import kotlinx.coroutines.flow.Flow

interface OutOfStockReminderUseCase {
    suspend fun setReminder(
        product: Product,
        section: String = AnalyticsSectionStack.getCurrentAnalyticsSection()
    ): Flow<SetReminderData>
}
