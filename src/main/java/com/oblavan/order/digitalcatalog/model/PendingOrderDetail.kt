/*
 * Holds one pending order line: the order and detail ids, the product, its price and quantity, and
 * the client and campaign it belongs to. Every property is nullable and defaults to null.
 */
package com.oblavan.order.digitalcatalog.model

import java.math.BigDecimal

data class PendingOrderDetail(

        val orderId: Int? = null,
        
        val orderDetailId: Int? = null,
        
        val cuv: String? = null,
        
        val quantity: Int? = null,
        
        val requestDate: String? = null,
        
        val product: String? = null,
        
        val tone: String? = null,
        
        val brandId: Int? = null,
        
        val unitPrice: BigDecimal? = null,
        
        val contactWay: String? = null,
        
        val totalPrice: BigDecimal? = null,
        
        val attentionType: Int? = null,
        
        val state: Int? = null,
        
        val url: String? = null,
        
        val sapCode: String? = null,
        
        val wayOfContactFlag: String? = null,

        val clientId: String? = null,

        val campaign: String? = null

)
