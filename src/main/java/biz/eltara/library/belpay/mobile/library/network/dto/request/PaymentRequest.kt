/*
 * Mutable payment body that is filled field by field after construction, with every property
 * starting as null. With the default Gson built in ApiRest, properties left null are omitted from
 * the JSON, so only the values a caller sets are sent. The @field target puts each JSON name on
 * the backing field, where Gson reads it.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.request

import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicFormDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicRedirectionDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.CardDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.PayerDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.StatusDto
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class PaymentRequest {
    @field:SerializedName("code_reference")
    var codeReference: String? = null

    @field:SerializedName("payment_type_id")
    var paymentTypeId: String? = null

    @field:SerializedName("payment_method_id")
    var paymentMethodId: String? = null

    @field:SerializedName("date_expiration")
    var dateExpiration: String? = null

    /**
     * BigDecimal amounts are written as JSON numbers that keep their scale, so 10.50 goes out as
     * 10.50, not 10.5.
     */
    @field:SerializedName("transaction_amount")
    var transactionAmount: BigDecimal? = null

    @field:SerializedName("transaction_currency")
    var transactionCurrency: String? = null

    @field:SerializedName("total_item_price")
    var totalItemPrice: BigDecimal? = null

    @field:SerializedName("total_national_tax")
    var totalNationalTax: BigDecimal? = null

    @field:SerializedName("total_tax_amount")
    var totalTaxAmount: BigDecimal? = null

    @field:SerializedName("description")
    var description: String? = null

    @field:SerializedName("card")
    var card: CardDto? = null

    @field:SerializedName("payer")
    var payer: PayerDto? = null

    @field:SerializedName("basic_redirection")
    var basicRedirection: BasicRedirectionDto? = null

    @field:SerializedName("basic_form")
    var basicForm: BasicFormDto? = null

    /**
     * Gson serializes each element by its runtime class, since the declared element type is Any.
     */
    @field:SerializedName("additional_info")
    var additionalInfoList: Set<Any>? = null

    @field:SerializedName("payment_id")
    var paymentId: String? = null

    @field:SerializedName("payment_status")
    var paymentStatus: StatusDto? = null

    /**
     * The same holds here: the JSON shape of paymentData depends entirely on the object assigned
     * to it.
     */
    @field:SerializedName("payment_data")
    var paymentData: Any? = null

    @field:SerializedName("code_orden")
    var codeOrden: String? = null

    @field:SerializedName("notification_url")
    var notificationUrl: String? = null
}
