/*
 * Maps a payment's JSON body with Gson into a data class and turns it into the library's
 * PaymentResult model. Gson fills each field by its serialized key. toGetPayment then copies the
 * plain values across and parses the three timestamp strings with DateUtil. It also converts each
 * nested DTO with the shared to* functions. So it needs a fully deserialized response.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicFormDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicRedirectionDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.CardDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.PayerDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toBasicForm
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toBasicRedirection
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toCard
import biz.eltara.library.belpay.mobile.library.network.dto.shared.toPayerGet
import biz.eltara.library.belpay.mobile.library.util.DateUtil

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.text.ParseException

/**
 * Amounts are BigDecimal so Gson keeps the exact decimal digits of the JSON numbers instead of
 * going through a double. paymentProviderId is read from either payment_provider_id or
 * provider_provider_id, whichever key the body carries.
 */
data class GetPaymentResponse(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "date_created") val dateCreated: String,
    @SerializedName(value = "date_approved") val dateApproved: String? = null,
    @SerializedName(value = "date_last_updated") val dateLastUpdate: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "payment_type_id") val paymentTypeId: String,
    @SerializedName(value = "payment_method_id") val paymentMethodId: String,
    @SerializedName(value = "transaction_amount") val transactionAmount: BigDecimal,
    @SerializedName(value = "transaction_currency") val transactionCurrency: String,
    @SerializedName(value = "total_item_price") val totalItemPrice: BigDecimal,
    @SerializedName(value = "total_national_tax") val totalNationalTax: BigDecimal,
    @SerializedName(value = "total_tax_amount") val totalTaxAmount: BigDecimal,
    @SerializedName(value = "payer") val payer: PayerDto,
    @SerializedName(value = "card") val card: CardDto,
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "provider_code_reference") val providerCodeReference: String? = null,
    @SerializedName(value = "code_reference") val codeReference: String? = null,
    @SerializedName(value = "basic_redirection") val basicRedirection: BasicRedirectionDto,
    @SerializedName(value = "process_url") val processUrl: String? = null,
    @SerializedName(value = "basic_form") val basicForm: BasicFormDto?,
    @SerializedName(value = "payment_provider_id", alternate = ["provider_provider_id"]) val paymentProviderId: String? = null,
    @SerializedName(value = "status_message") val statusMessage: String
)

/**
 * The annotation lets Java callers see the checked ParseException this conversion may pass on from
 * DateUtil, while Kotlin callers are not forced to catch it.
 */
@Throws(ParseException::class)
fun GetPaymentResponse.toGetPayment(): PaymentResult {
    // All three dates share one pattern, which expects milliseconds and a quoted literal Z, so
    // that Z is matched as a plain character rather than read as a zone offset. paymentTypeId and
    // paymentMethodId are renamed to paymentType and paymentMethod. basicForm is the only nested
    // object converted through a safe call, so an absent form stays null in the result.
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
        payer = payer.toPayerGet(),
        card = card.toCard(),
        description = description,
        providerCodeReference = providerCodeReference,
        codeReference = codeReference,
        totalItemPrice = totalItemPrice,
        totalNationalTax = totalNationalTax,
        totalTaxAmount = totalTaxAmount,
        basicRedirection = basicRedirection.toBasicRedirection(),
        processUrl = processUrl,
        basicForm = basicForm?.toBasicForm(),
        paymentProviderId = paymentProviderId,
        statusMessage = statusMessage
    )
}
