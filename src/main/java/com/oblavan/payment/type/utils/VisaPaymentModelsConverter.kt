/*
 * Builds the payment-log request recorded after a Visa payment attempt, from either a success
 * result or a nullable error model. Both extension functions fill the same shape in the same
 * order: caller-supplied amounts, then merchant ID and saved-card token from the configuration,
 * then status and header fields, then a nested card-detail block, and finally the user's identity
 * fields when a user is given. The success path also copies order, token and transaction
 * identifiers, which the error path leaves null. Neither function keeps state, so callers may use
 * them in any order.
 */
package com.oblavan.payment.type.utils

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.payment.type.utils.DateUtils.toDateAndFormat
import com.oblavan.payment.model.visa.VisaConfiguration
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaLogPaymentRequestData
import com.oblavan.payment.model.visa.VisaPaymentErrorModel
import com.oblavan.payment.model.visa.VisaPaymentResultModel
import java.util.Calendar
import java.util.Date

object VisaPaymentModelsConverter {

    fun VisaPaymentResultModel.convertToVisaLogPaymentRequest(
        user: ConsultoraUtils?,
        feePercentage: Double,
        debt: Double,
        totalAmount: Double,
        visaConfig: VisaConfiguration
    ): VisaLogPaymentRequest {
        val result = this
        val visaLogPaymentRequest = VisaLogPaymentRequest()
        visaLogPaymentRequest.apply {
            // The three amounts are copied unchanged; nothing here checks that the fee plus the
            // debt equals the total.
            montoGastosAdministrativos = feePercentage
            montoPago = debt
            montoDeudaConGastos = totalAmount
            merchantId = visaConfig.merchantId
            userTokenId = visaConfig.tokenTarjetaGuardada

            externalTransactionId = result.order?.externalTransactionId
            // An authorized payment is logged with status code "0"
            paymentStatus = if (result.data?.status?.lowercase() == "authorized"
            ) "0" else result.data?.status
            paymentDescription = result.data?.actionDescription
            transactionUUID = result.header?.ecoreTransactionUUID
            transactionDateTime = result.header?.encoreTransactionDate
            aliasNameTarjeta = null
            // Card and authorization details go into a separate nested object, read mostly from
            // `data`, with the purchase number taken from `order` and the user token taken from
            // `token`.
            visa = VisaLogPaymentRequestData().apply {
                numorden = result.order?.purchaseNumber
                impcuotaaprox = result.data?.quotaAmount
                pan = result.data?.card
                nrocuota = result.data?.quotaNumber
                numreferencia = result.data?.traceNumber
                codAutoriza = result.data?.authorizationCode
                eci = result.data?.eciNumber
                codaccion = result.data?.actionCode
                dscEci = result.data?.eciDescription
                respuesta = result.data?.terminal
                cardtokenuuid = result.data?.signature
                iDUnico = result.data?.idUnico
                usertokenuuid = result.token?.tokenId

                codtienda = result.data?.merchant
                resCv2 = result.data?.cvv2ValidationResult
                dscCOdAccion = result.data?.actionDescription
                imPAutorizado = result.data?.amount

                fechayhoraTx =
                    DateUtils.convertFechaToString(
                        Calendar.getInstance().apply {
                            // A missing header or date falls back to 0 milliseconds. That is the
                            // epoch instant, so the log still receives a formatted date string
                            // instead of null.
                            timeInMillis = result.header?.encoreTransactionDate ?: 0
                        }.time,

                        "dd/MM/yyyy HH:mm"
                    )
            }


            transactionId = result.data?.transactionId
            // The configured saved-card token takes priority. `vaultBlock` from the response is
            // used only when the configured token is null or empty.
            if (userTokenId.isNullOrEmpty()) {
                userTokenId = result.data?.vaultBlock
            }

            // With a null user, none of the user fields below are assigned by this method.
            user?.let {
                email = it.email
                fechaLimPago =
                    it.expirationDate.toDateAndFormat(
                        "dd/mm/yyyy",
                        "yyyy-mm-dd"
                    )
                // A missing campaign is logged as an empty string, not null. For example, a
                // campaign of 202305 becomes "202305".
                campaniaID = it.campaign?.toString() ?: ""
                documentoIdentidad = it.documentNumber
                codigoUsuario = it.consultoraCode
                simbolo = it.currencySymbol
                primerNombre = it.firstName
                nombre = it.nickName
                primerApellido = it.consultantName
            }

        }
        return visaLogPaymentRequest
    }


    /**
     * The receiver may be null. In that case the request still carries the amounts, merchant ID,
     * configured token and an epoch-based date, while every response-derived field is null.
     */
    fun VisaPaymentErrorModel?.convertToVisaLogPaymentRequest(
        user: ConsultoraUtils?,
        feePercentage: Double,
        debt: Double,
        totalAmount: Double,
        visaConfig: VisaConfiguration
    ): VisaLogPaymentRequest {
        val result = this
        val visaLogPaymentRequest = VisaLogPaymentRequest()
        visaLogPaymentRequest.apply {
            montoGastosAdministrativos = feePercentage
            montoPago = debt
            montoDeudaConGastos = totalAmount
            merchantId = visaConfig.merchantId
            userTokenId = visaConfig.tokenTarjetaGuardada

            // The error path never has an order, so the external ID is always left null here.
            externalTransactionId = null
            paymentStatus = result?.data?.status
            paymentDescription = result?.data?.actionDescription
            transactionUUID = result?.header?.ecoreTransactionUUID
            transactionDateTime = result?.header?.encoreTransactionDate
            aliasNameTarjeta = null
            // Only the card, trace, action, terminal, signature, merchant and amount fields are
            // mapped. The order, quota, authorization and ECI fields that the success path fills
            // stay unset.
            visa = VisaLogPaymentRequestData().apply {
                pan = result?.data?.card
                numreferencia = result?.data?.traceNumber
                codaccion = result?.data?.actionCode
                respuesta = result?.data?.terminal
                cardtokenuuid = result?.data?.signature
                codtienda = result?.data?.merchant
                dscCOdAccion = result?.data?.actionDescription
                imPAutorizado = result?.data?.amount
                // Building a `Date` directly from the millisecond value gives the same instant as
                // the `Calendar` route in the success path. The fallback to 0 works the same way.
                fechayhoraTx = DateUtils.convertFechaToString(
                    Date(result?.header?.encoreTransactionDate ?: 0),
                    "dd/MM/yyyy HH:mm"
                )
            }

            // No transaction ID is logged for a failed attempt, even when the error data carries
            // one.
            transactionId = null
            if (userTokenId.isNullOrEmpty()) {
                userTokenId = null
            }

            // This is the same user mapping as in the success path, so a change to one copy likely
            // needs the same change in the other.
            user?.let {
                email = it.email
                fechaLimPago =
                    it.expirationDate.toDateAndFormat(
                        "dd/mm/yyyy",
                        "yyyy-mm-dd"
                    )
                campaniaID = it.campaign?.toString() ?: ""
                documentoIdentidad = it.documentNumber
                codigoUsuario = it.consultoraCode
                simbolo = it.currencySymbol
                primerNombre = it.firstName
                nombre = it.nickName
                primerApellido = it.consultantName
            }

        }
        return visaLogPaymentRequest
    }

}
