/*
 * Maps one payment history record from a JSON payload with Spanish keys onto nullable, mutable
 * fields.
 */
package com.oblavan.payment.model.history

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the decimal amounts exact, and the total, charge and deposit amounts are
 * separate fields that may each be absent.
 */
class PaymentDataResponse(
    @SerializedName("FechaRegistro")
    var registryDate: String? = null,
    @SerializedName("DescripcionOperacion")
    var description: String? = null,
    @SerializedName("MontoOperacion")
    var amount: BigDecimal? = null,
    @SerializedName("Cargo")
    var chargeAmount: BigDecimal? = null,
    @SerializedName("Abono")
    var depositAmount: BigDecimal? = null
)
