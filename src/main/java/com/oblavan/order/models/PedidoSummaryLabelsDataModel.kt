/*
 * Groups twenty-two read-only String fields, named as labels and condition texts for an order
 * summary, into one value with no logic of its own.
 */
package com.oblavan.order.models

/**
 * As a data class, equals, hashCode, copy and componentN cover every field in declaration order,
 * so reordering fields changes positional destructuring results.
 */
data class PedidoSummaryLabelsDataModel(
    val sheetTitle:String ,
    val offersLabel:String ,
    val totalPurchaseLabel:String ,
    val catalogDiscountLabel:String ,
    val retroactiveDiscountLabel:String ,
    val totalAmountToPayLabel:String ,
    val profitLabel:String ,
    val catalogLabel:String ,
    val magazineDigitalOffersLabel:String ,
    val newProgramLabel:String ,
    val multiPedidoProfitLabel:String ,
    val totalProfitLabel:String ,
    val termsCondition1:String ,
    val termsCondition2:String ,
    val catalogCondition:String ,
    val retroactiveDiscountCondition1:String ,
    val retroactiveDiscountCondition2:String ,
    val termsCondition3:String ,
    val termsCondition4:String ,
    val reviewFirstOrderText:String ,
    val multiBillingDiscountText:String ,
    val reserveButtonLabel:String ,

)
