/*
 * Builds a PaymentService through ApiRest on each call. The base URL, access token and API key are
 * read from BelpayConfig at call time, not captured once.
 */
package secret

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.network.ApiRest
import biz.eltara.library.belpay.mobile.library.network.service.PaymentService
import kotlin.jvm.internal.Lambda

object PaymentServiceProvider : Lambda<PaymentService>(0), Function0<PaymentService> {

    override fun invoke(): PaymentService {

        val baseUrlEltara = BelpayConfig.objUrl.baseUrlEltara
        val properties = BelpayConfig.Properties
        return ApiRest.create(PaymentService::class.java, baseUrlEltara, properties.accessToken, properties.apiKey)
    }
}
