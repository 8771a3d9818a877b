/*
 * Declares the quick-view contract that turns an offer code, offer type and set id into a stream
 * of screen states.
 */
package com.oblavan.order.quickview.usecase

import com.oblavan.order.quickview.model.QuickViewDataModel
import kotlinx.coroutines.flow.Flow

interface QuickViewScreenUseCase {
    suspend fun getProductList(cuv: String, offerType: String, setId: Int): Flow<QuickViewDataModel>
}
