/*
 * Copies a provider DTO field by field into the Provider model.
 */
@file:JvmName("ProviderResponseKt")

package biz.eltara.library.belpay.mobile.library.network.dto.response

import biz.eltara.library.belpay.mobile.library.model.Provider

fun ProviderResponse.toProvider(): Provider {
    // authProvider is passed on under the name provider; the rest keep their names.
    return Provider(
        merchantId = merchantId,
        provider = authProvider,
        orgId = orgId,
        typeMethod = typeMethod,
        paymentMethod = paymentMethod,
        endpoint = endpoint,
        pin = pin
    )
}
