/*
 * Builds an out-of-stock reminder request from the product and the billing data in
 * consultoraUtils, sends it through the repository, and turns the repository's resource stream
 * into reminder results. The billing start date is cut down and joined to the portal end time, and
 * an order origin code is derived and split into three request fields. Success and error statuses
 * become SetReminderData, and any other status emits nothing.
 */
package com.oblavan.common.usecase.outofstock

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepository
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.common.model.outofstock.SetReminderRequest
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OutOfStockReminderUseCaseImpl @Inject constructor(
    private val outOfStockReminderRepository: OutOfStockReminderRepository,
    private val consultoraUtils: ConsultoraUtils
) : OutOfStockReminderUseCase {
    /**
     * The default for section comes from the interface declaration, so callers that leave it out
     * get the current analytics section.
     */
    override suspend fun setReminder(
        product: Product,
        section: String
    ): Flow<SetReminderData> {
        // The position of "T" in the end date sets how many leading characters of the start date
        // are kept. A null end date or one with no "T" gives -1, which is coerced to 0, so only
        // "T" and the end time remain.
        val lengthOfDate = ((consultoraUtils.billingEndDate ?: "").indexOf("T"))
        val fechaLimite = "${(consultoraUtils.billingStartDate?: "").substring(
            startIndex = 0,
            endIndex = (lengthOfDate - 8 + 8).coerceAtLeast(0)
        )}T${consultoraUtils.timeEndPortal}"
        // An empty web origin falls back to the fixed seven-character code, and so does an empty
        // generated result.
        val originDePedido = product.origenPedidoWeb.ifEmpty { "7999999" }.generateOriginDePedidoApp(
            section
        ).takeIf { it.isNotEmpty() } ?: "7999999"
        // The origin code is split into its cap, campaign and digit parts
        val setReminderRequest = SetReminderRequest(
            codigoCampania = consultoraUtils.campaign,
            fechaInicioFacturacion = fechaLimite,
            codigoSAP = product.sap,
            cuv = product.cuv,
            tipoOferta = product.codigoTipoOferta,
            precioCliente = product.precioOriginal,
            precioConsultora = product.precioCatalogo,
            dispositivo = "7",
            pagina = originDePedido.substring(1, 3),
            planeado = originDePedido.substring(3, 5),
            seccion = originDePedido.substring(5)
        )
        val reminderFlow = outOfStockReminderRepository.setReminder(
            setReminderRequest
        )
        return flow {
            reminderFlow.collect {
                // Only SUCCESS with non-null data and ERROR emit anything; a missing error message
                // or code becomes an empty string.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let {
                            emit(SetReminderData(status = DataStatus.Success))
                        }
                    }

                    Resource.Status.ERROR -> {
                        val error = ErrorResponseModel(
                            message = getValueOrEmpty(it.error?.message),
                            errorCode = getValueOrEmpty(it.error?.code)
                        )
                        emit(SetReminderData(status = DataStatus.Error, errorResponseModel = error))
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
