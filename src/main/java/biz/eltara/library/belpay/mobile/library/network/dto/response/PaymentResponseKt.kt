/*
 * Maps a payment DTO onto the PaymentResult model, parsing its three timestamp strings and
 * converting nested DTOs through their own extensions; paymentTypeId and paymentMethodId become
 * paymentType and paymentMethod.
 */
@file:JvmName("PaymentResponseKt")

package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toBasicForm
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toBasicRedirection
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toCard
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toPayer
import biz.eltara.library.belpay.mobile.library.util.DateUtil

import java.text.ParseException

@Throws(ParseException::class)
fun PaymentResponse.toGetPayment(): PaymentResult {
    // Quoting T and Z makes both literal characters in the pattern. card and basicForm stay null
    // when absent; toBasicRedirection takes the nullable value directly, so that extension must
    // accept a null receiver.
    return PaymentResult(
        id = id,
        dateCreated = DateUtil.create(dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        dateApproved = DateUtil.create(dateApproved, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        dateLastUpdate = DateUtil.create(dateLastUpdate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        status = status,
        paymentType = paymentTypeId,
        paymentMethod = paymentMethodId,
        transactionAmount = transactionAmount,
        transactionCurrency = transactionCurrency,
        payer = payer.toPayer(),
        card = card?.toCard(),
        description = description,
        providerCodeReference = providerCodeReference,
        codeReference = codeReference,
        totalNationalTax = totalNationalTax,
        totalTaxAmount = totalTaxAmount,
        totalItemPrice = totalItemPrice,
        basicRedirection = basicRedirection.toBasicRedirection(),
        processUrl = processUrl,
        basicForm = basicForm?.toBasicForm(),
        paymentProviderId = paymentProviderId,
        statusMessage = statusMessage
    )
}
