package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * The Agile Pay configuration of api/PagoEnLinea/AgilePay/Configuracion. Every value comes
 * encrypted; AgileFormUseCaseImpl decrypts them with the payment secret.
 */
data class AgileConfiguration(
    @SerializedName(value = "MerchantKeyRecived", alternate = ["merchantKeyRecived"])
    val merchantKeyRecived: String = "",
    @SerializedName(value = "ClientSecretRecived", alternate = ["clientSecretRecived"])
    val clientSecretRecived: String = "",
    @SerializedName(value = "ClientIdRecived", alternate = ["clientIdRecived"])
    val clientIdRecived: String = "",
    @SerializedName(value = "SiteIdRecived", alternate = ["siteIdRecived"])
    val siteIdRecived: String = "",
    @SerializedName(value = "GrantTypeRecived", alternate = ["grantTypeRecived"])
    val grantTypeRecived: String = "",
    @SerializedName(value = "ListBankroting", alternate = ["listBankroting"])
    val listBankroting: List<BankRoutingEntity> = emptyList()
)
