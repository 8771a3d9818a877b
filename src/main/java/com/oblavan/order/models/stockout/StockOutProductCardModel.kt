/*
 * Holds card data for one stock-out product; only imageUrl may be null.
 */
package com.oblavan.order.models.stockout

data class StockOutProductCardModel(
        var cuv:String,
        var imageUrl:String?,
        var description:String,
        var price:Double
)
