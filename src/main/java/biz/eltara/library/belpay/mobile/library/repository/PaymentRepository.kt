/*
 * Declares suspend payment operations grouped into card, session and cash flows, returning a
 * Provider configuration, a PaymentResult, a key string or a Boolean. Card and cash each have a
 * configuration call, a pay call and a lookup of an earlier result, by id for card and by code for
 * cash.
 */
package biz.eltara.library.belpay.mobile.library.repository

import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.model.Provider

interface PaymentRepository {

    //Card
    suspend fun getConfigProvider(): Provider
    suspend fun payCard(payment: Payment): PaymentResult
    suspend fun getPay(id: String): PaymentResult
    suspend fun getKeyId(): String
    suspend fun makeTransition(card: Card): Boolean

    //Session
    suspend fun paySession(payment: Payment): PaymentResult

    //Cash
    suspend fun getConfigProviderCash(): Provider
    suspend fun payCash(payment: Payment): PaymentResult
    suspend fun getPayCash(code: String): PaymentResult
}
