/*
 * Describes the JSON body of a payment as Gson reads it, with each property bound to a snake_case
 * key by @SerializedName. Amounts arrive as BigDecimal so decimal values are kept exactly, and
 * nested payer, card, redirection and form objects are read into their own DTO types. The
 * toGetPayment extension turns an instance into the PaymentResult model.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicFormDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicRedirectionDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.CardDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.PayerDto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Gson fills these fields reflectively and does not run Kotlin's null checks, so the non-null
 * types hold only when the JSON supplies id, status, payer, the four amounts and status_message.
 * The key date_last_updated lands in dateLastUpdate.
 */
data class PaymentResponse (
    @SerializedName( "id" )               val id: String,
    @SerializedName( "date_created" )     val dateCreated: String?,
    @SerializedName( "date_approved" )    val dateApproved: String?,
    @SerializedName( "date_last_updated" ) val dateLastUpdate: String?,
    @SerializedName( "status" )           val status: String,
    @SerializedName( "payment_type_id" )  val paymentTypeId: String?,
    @SerializedName( "transaction_currency" ) val transactionCurrency: String?,
    @SerializedName( "payment_method_id" ) val paymentMethodId: String?,
    @SerializedName( "transaction_amount" ) val transactionAmount: BigDecimal,
    @SerializedName( "total_item_price" ) val totalItemPrice: BigDecimal,
    @SerializedName( "total_national_tax" ) val totalNationalTax: BigDecimal,
    @SerializedName( "total_tax_amount" ) val totalTaxAmount: BigDecimal,
    @SerializedName( "payer" )            val payer: PayerDto,
    @SerializedName( "card" )             val card: CardDto?,
    @SerializedName( "description" )         val description: String?,
    @SerializedName( "provider_code_reference" )         val providerCodeReference: String?,
    @SerializedName( "code_reference" )         val codeReference: String?,
    @SerializedName( "process_url" )      val processUrl: String?,
    @SerializedName( "basic_redirection" ) val basicRedirection: BasicRedirectionDto?,
    @SerializedName( "basic_form" )       val basicForm: BasicFormDto?,
    @SerializedName( "payment_provider_id" ) val paymentProviderId: String?,
    @SerializedName( "status_message" )  val statusMessage: String
)
