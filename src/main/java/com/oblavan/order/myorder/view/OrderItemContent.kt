/*
 * Builds the item renderer for a lazy list of order lines. Each index is looked up in items and
 * drawn as a summary row, with the country code and currency symbol taken from the shared screen
 * model.
 */
package com.oblavan.order.myorder.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.models.OrderDetailData
import com.oblavan.order.myorder.view.elements.DetailOrderSummaryElement

/**
 * The index must lie within items, or items[index] throws. The item scope is ignored, and the same
 * index is passed on as count.
 */
internal fun OrderItemContent(items: List<OrderDetailData>, dataModel: MyOrderScreenDataModel):
    @Composable (LazyItemScope, Int) -> Unit = { _, index ->
        with(items[index]) {
            DetailOrderSummaryElement(
                cuv = getValueOrEmpty(cuv),
                title = getValueOrEmpty(productDescription),
                quantity = "${this.quantity}",
                unitPrice = getValueOrEmpty(unitPriceString),
                total = getValueOrEmpty(totalAmountString),
                discount = getValueOrEmpty(discountString),
                amount = getValueOrEmpty(amountToPayString),
                isoCountryCode = getValueOrEmpty(dataModel.isoCountryCode),
                currencySymbol = getValueOrEmpty(dataModel.currencySymbol),
                count = index
            )
        }
    }
