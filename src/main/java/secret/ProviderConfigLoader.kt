/*
 * Fetches the payment provider configuration and copies its fields into BelpayConfig.Properties.
 * The cash or non-cash repository call is chosen by the configured payment type.
 */
package secret

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.interactor.implementation.AuthInteractorImpl

suspend fun loadProviderConfig(interactor: AuthInteractorImpl) {

    val provider =
        if (BelpayConfig.Properties.type != PaymentTypeEnum.CASH) {
            interactor.paymentRepository.getConfigProvider()
        } else {
            interactor.paymentRepository.getConfigProviderCash()
        }

    BelpayConfig.Properties.apply {
        this.provider = provider.provider
        // Nullable fields are stored as empty strings, while provider and typeMethod are copied as
        // returned.
        this.orgId = provider.orgId.orEmpty()
        this.merchantId = provider.merchantId.orEmpty()
        this.typeMethod = provider.typeMethod
        this.paymentMethod = provider.paymentMethod.orEmpty()
        this.endpoint = provider.endpoint.orEmpty()
        this.pin = provider.pin.orEmpty()
    }
}
