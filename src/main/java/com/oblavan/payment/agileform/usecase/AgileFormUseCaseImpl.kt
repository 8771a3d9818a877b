/*
 * Wraps payment repository calls for the agile payment flow and converts each repository
 * `Resource` flow into a response flow tagged with `DataStatus`. Base URLs, the card encryption
 * key and the payment secret come from the current remote config state, read when each method
 * runs. Card fields are encrypted with `JWTDataContract` before the Dominicana approval is sent.
 * Configuration values are decrypted with the same contract once they load successfully. Each
 * method emits one item per SUCCESS or ERROR resource and drops every other status.
 */
package com.oblavan.payment.agileform.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.model.agile.AgileAuthResponse
import com.oblavan.payment.model.agile.AgileAuthResponseData
import com.oblavan.payment.model.agile.AgileConfiguration
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import com.oblavan.payment.model.agile.AgilePaymentApproveResponse
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import com.oblavan.payment.model.agile.AgilePaymentResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest
import com.oblavan.payment.model.agile.AgilePaymentSaveResponseData
import com.oblavan.payment.model.agile.BankRoutingEntity
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest as AgilePaymentApproveRequestDO
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse as AgilePaymentApproveResponseDO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so every call depends only on its arguments and the remote
 * config value at that moment.
 */
class AgileFormUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository,
    private val encrypt: JWTDataContract,
    private val remoteConfig: RemoteConfig
) : AgileFormUseCase {

    /**
     * Relative paths are concatenated directly onto the remote-config base URL with no separator,
     * so that base must end with "/" to form a valid path.
     */
    companion object {
        const val AGILE_APPROVE = "Payment5/Autorize"
        const val AGILE_AUTH = "oauth/token"
    }

    /**
     * Targets the base URL plus `AGILE_APPROVE`, passing the caller's access token and site ID
     * through to the repository unchanged.
     */
    override suspend fun approveAgilePayment(
        request: AgilePaymentApproveRequest,
        accessToken: String,
        siteID: String
    ): Flow<AgilePaymentApproveResponseData> {
        // The cast requires `remoteConfigState` to hold `RemoteConfigData` and throws
        // `ClassCastException` otherwise. A missing config, urls block or `agilePayment` entry
        // falls back to an empty base.
        val agilePaymentUrl =
            ((remoteConfig.remoteConfigState.value as RemoteConfigData).appGeneralConfig?.urls?.agilePayment)
                ?: ""
        val flow = repository.approveAgilePayment(
            agilePaymentUrl + AGILE_APPROVE,
            request,
            accessToken,
            siteID
        )
        // SUCCESS forwards the payload cast to a nullable `AgilePaymentApproveResponse`, so a null
        // body still yields a Success item. ERROR carries no data. Any other status emits nothing,
        // so collectors never see intermediate states.
        return flow.transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    emit(
                        AgilePaymentApproveResponseData(
                            DataStatus.Success,
                            it.data as AgilePaymentApproveResponse?
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    emit(AgilePaymentApproveResponseData(DataStatus.Error))
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike `approveAgilePayment`, no URL, token or site ID is built here. Endpoint selection is
     * left to the repository, and only the request body is prepared.
     */
    override suspend fun approveAgilePaymentDO(request: AgilePaymentApproveRequestDO): Flow<AgilePaymentApproveResponseData> {
        // Read fresh on every call, so a key update in remote config applies to the next payment
        // without recreating this class.
        val encryptKey =
            (remoteConfig.remoteConfigState.value as RemoteConfigData).appGeneralConfig?.configKeys?.encryptKey
                ?: ""

        // Card fields are encrypted before the request is sent
        val agilePaymentToSend = request.copy(
            cvv = encrypt.encrypt(request.cvv, encryptKey),
            headline = encrypt.encrypt(request.headline, encryptKey),
            cardNumber = encrypt.encrypt(request.cardNumber, encryptKey),
            expireYear = encrypt.encrypt(request.expireYear, encryptKey),
            expireMonth = encrypt.encrypt(request.expireMonth, encryptKey),
            referenceNumber = encrypt.encrypt(request.referenceNumber, encryptKey)
        )

        // Only the encrypted copy is sent. Because `copy` builds a new instance, the caller's
        // `request` keeps its plain values.
        val flow = repository.approveAgilePaymentDO(agilePaymentToSend)
        return flow.transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The response goes into the named `dataDO` slot rather than the positional
                    // data field. Consumers must therefore read the field that matches which
                    // approve method they called.
                    emit(
                        AgilePaymentApproveResponseData(
                            DataStatus.Success,
                            dataDO = it.data as AgilePaymentApproveResponseDO?
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    emit(AgilePaymentApproveResponseData(DataStatus.Error))
                }
                else -> {}
            }
        }
    }

    /**
     * Fetches configuration without a URL from remote config, then decrypts every credential
     * before it reaches callers.
     */
    override suspend fun getAgileConfiguration(): Flow<AgileConfigurationResponseData> {
        val reponseData =
            repository.getAgileConfiguration()
        return reponseData.transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The secret is read inside the transform, at the moment a SUCCESS arrives,
                    // not when the flow is created.
                    val paymentSecret =
                        (remoteConfig.remoteConfigState.value as RemoteConfigData).paymentSecret
                            ?: ""
                    // A null payload still emits Success, with a null configuration. Otherwise a
                    // new `AgileConfiguration` is built whose five credential fields are each
                    // decrypted with `paymentSecret`. Each `BankRoutingEntity` has both its
                    // description and routing decrypted, and `map` keeps the list in its original
                    // order and length.
                    val configuration = it.data as AgileConfiguration?
                    emit(
                        AgileConfigurationResponseData(
                            DataStatus.Success,
                            configuration?.let { data ->
                                AgileConfiguration(
                                    merchantKeyRecived = encrypt.decrypt(
                                        data.merchantKeyRecived,
                                        paymentSecret
                                    ),
                                    clientSecretRecived = encrypt.decrypt(
                                        data.clientSecretRecived,
                                        paymentSecret
                                    ),
                                    clientIdRecived = encrypt.decrypt(
                                        data.clientIdRecived,
                                        paymentSecret
                                    ),
                                    siteIdRecived = encrypt.decrypt(
                                        data.siteIdRecived,
                                        paymentSecret
                                    ),
                                    grantTypeRecived = encrypt.decrypt(
                                        data.grantTypeRecived,
                                        paymentSecret
                                    ),
                                    listBankroting = data.listBankroting.map { bankRoutingEntity ->
                                        BankRoutingEntity(
                                            descripcion = encrypt.decrypt(
                                                bankRoutingEntity.descripcion,
                                                paymentSecret
                                            ),
                                            routing = encrypt.decrypt(
                                                bankRoutingEntity.routing,
                                                paymentSecret
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    emit(AgileConfigurationResponseData(DataStatus.Error))
                }
                else -> {}
            }
        }
    }

    /**
     * Requests a token from the base URL plus `AGILE_AUTH`, passing the client ID, grant type and
     * secret straight through.
     */
    override suspend fun getAgilePaymentAuth(
        clientId: String,
        grantType: String,
        clientSecret: String
    ): Flow<AgileAuthResponseData> {
        val agilePaymentUrl =
            ((remoteConfig.remoteConfigState.value as RemoteConfigData).appGeneralConfig?.urls?.agilePayment)
                ?: ""
        val reponseData =
            repository.getAgilePaymentAuth(
                agilePaymentUrl + AGILE_AUTH, clientId, grantType, clientSecret
            )
        // Same status mapping as the approve flows: SUCCESS wraps a nullable `AgileAuthResponse`,
        // ERROR carries no data, and other statuses are dropped.
        return reponseData.transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    emit(
                        AgileAuthResponseData(
                            DataStatus.Success,
                            it.data as AgileAuthResponse?
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    emit(AgileAuthResponseData(DataStatus.Error))
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the save request unchanged, with no URL or encryption step.
     */
    override suspend fun saveAgilePayment(request: AgilePaymentSaveRequest): Flow<AgilePaymentSaveResponseData> {
        val reponseData =
            repository.saveAgilePayment(request)
        return reponseData.transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The outer response is unwrapped, so Success carries its inner `data` field.
                    // If the outer object is null, that becomes a null payload rather than an
                    // error.
                    val responsePayment = it.data as AgilePaymentResponseData?
                    emit(
                        AgilePaymentSaveResponseData(
                            DataStatus.Success,
                            responsePayment?.data
                        )
                    )
                }
                // ERROR emits a status-only item. Callers therefore cannot tell a failed save from
                // one whose payload was missing, except by the status flag.
                Resource.Status.ERROR -> {
                    emit(AgilePaymentSaveResponseData(DataStatus.Error))
                }
                else -> {}
            }
        }
    }
}
