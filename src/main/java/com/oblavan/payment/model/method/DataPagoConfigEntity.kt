package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * The Data of api/v1.1/PagoEnLinea: the consultant's debt and the online payment types, methods,
 * media and banks. A missing list stays null; PaymentMethodsUseCaseImpl maps it to an empty one.
 */
data class DataPagoConfigEntity(
    @SerializedName("EstadoCuenta")
    val estadoCuenta: EstadoCuentaEntity? = null,
    @SerializedName("ListaTipoPago")
    val listaTipoPago: List<TipoPagoEntity>? = null,
    @SerializedName("ListaMetodoPago")
    val listaMetodoPago: List<MetodoPagoEntity>? = null,
    @SerializedName("ListaMedioPago")
    val listaMedioPago: List<MedioPagoEntity>? = null,
    @SerializedName("ListaBanco")
    val listaBanco: List<BancoEntity>? = null
)
