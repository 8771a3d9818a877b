/*
 * Turns the repository's flow of Resource results into a flow of PaymentMethodData, mapping each
 * Resource status to a DataStatus. On success it unwraps the response and builds a PaymentConfig
 * from the debt, payment types, payment methods and banks. Missing lists become empty lists and
 * most missing strings become empty strings. Each payment method takes its code and icon from the
 * payment medium whose medioId equals its medioPagoId.
 */
package com.oblavan.payment.method.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.model.method.BankData
import com.oblavan.payment.model.method.Debt
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentConfigurationResponse
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentMethodData
import com.oblavan.payment.model.method.PaymentType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class PaymentMethodsUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository
) : PaymentMethodsUseCase {
    override suspend fun getPaymentConfiguration(
        campaignID: String?,
        expirationDate: String?,
        isDigitalConsultant: Int?
    ): Flow<PaymentMethodData> {
        // The three nullable arguments go to the repository unchanged. transform lets each
        // upstream Resource produce one emission, or none.
        return repository.getPaymentConfiguration(
            campaignID,
            expirationDate,
            isDigitalConsultant
        ).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // result.data is cast to a nullable response. A null result.data, or a
                    // response whose inner data is null, falls through to the null configuration
                    // below.
                    val data = (result.data as PaymentConfigurationResponse?)?.data
                    // When data is null, Success is still emitted but with paymentConfiguration
                    // null, so consumers must check the configuration and not only the status.
                    val paymentConfiguration = if (data != null) {
                        // Map debt
                        val debt = Debt(
                            data.estadoCuenta?.deuda.getValueOrEmpty(),
                            data.estadoCuenta?.deudaFormateada ?: ""
                        )

                        // Map payment types
                        val paymentTypes = data.listaTipoPago?.map { dto ->
                            PaymentType(
                                dto.tipoId,
                                dto.descripcion,
                                dto.codigo,
                                dto.estado
                            )
                        } ?: emptyList()

                        // Map payment methods, enriched with code and icon of the matching payment medium
                        val paymentMethods = data.listaMetodoPago?.map { methodDto ->
                            val mediumDto = data.listaMedioPago?.find { it.medioId == methodDto.medioPagoId }
                            // find returns the first medium with a matching id. For example, a
                            // method with medioPagoId 3, checked against media with medioId 1 and
                            // 3, gets the code and icon of medium 3. With no match, both fields
                            // are empty strings. The search is linear for each method.
                            PaymentMethod(
                                methodDto.medioPagoId,
                                methodDto.medioPagoDetalleId,
                                methodDto.descripcion,
                                mediumDto?.codigo ?: "",
                                mediumDto?.rutaIcono ?: "",
                                methodDto.porcentajeGastosAdministrativos,
                                methodDto.montoMinimoPago,
                                methodDto.termCondicion
                            )
                        } ?: emptyList()

                        // Map bank data
                        val bankData = data.listaBanco?.map { bank ->
                            BankData(
                                bank.id,
                                bank.banco ?: "",
                                bank.urlWeb ?: "",
                                bank.urlIcono ?: "",
                                bank.packageApp ?: "",
                                bank.packageAndroid ?: "",
                                bank.estado
                            )
                        } ?: emptyList()

                        // Arguments are positional, so their order must follow the PaymentConfig
                        // constructor.
                        PaymentConfig(
                            debt,
                            paymentTypes,
                            paymentMethods,
                            bankData
                        )
                    } else null

                    // The Success emission happens after mapping, so an exception in the mapping
                    // stops the flow before anything is emitted for this result.
                    emit(
                        PaymentMethodData(
                            status = DataStatus.Success,
                            paymentConfiguration = paymentConfiguration
                        )
                    )
                }

                // The Error emission carries only the status; no configuration or message from the
                // result is passed on.
                Resource.Status.ERROR -> {
                    emit(
                        PaymentMethodData(
                            status = DataStatus.Error
                        )
                    )
                }

                // Loading carries only the status. Any status not listed here falls to the else
                // branch and emits nothing.
                Resource.Status.LOADING -> {
                    emit(PaymentMethodData(status = DataStatus.Loading))
                }

                else -> Unit
            }
        }
    }
}
