/*
 * Public contract of a ready payment client, obtained from onBelpayReady or Belpay.getInstance.
 * Each operation returns nothing and reports asynchronously through the listener passed with it.
 * In Belpay, the callbacks run on the main thread in the order start, then success or error, then
 * finish. The properties expose the configured payment type, the flow derived from typeMethod, and
 * the payment method.
 */
package biz.eltara.library.belpay.mobile.library.core

import biz.eltara.library.belpay.mobile.library.core.listener.DeleteCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetBinListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetSavedCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.core.listener.TokenizeListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.enums.TypeFlow
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.Payment

interface IBelpay {

    fun getPayCash(code: String, getPayListener: GetPayListener)
    fun tokenize(card: Card, tokenizeListener: TokenizeListener)
    fun pay(payment: Payment, payListener: PayListener)

    val typePay: PaymentTypeEnum
    val typeFlow: TypeFlow
    val paymentMethod: String

    fun getCardsByPayer(
        codeReference: String,
        rows: Int?,
        getSavedCardsListener: GetSavedCardsListener
    )

    fun deleteCardsByPayer(card: Card, deleteCardsListener: DeleteCardsListener)
    fun getBin(bin: String, getBinListener: GetBinListener)
    fun getPay(id: String, getPayListener: GetPayListener)
}
