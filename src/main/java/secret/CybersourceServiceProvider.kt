/*
 * Zero-argument factory that asks ApiRest.create for a CybersourceService on each call, using the
 * Cybersource base URL read from BelpayConfig.objUrl.
 */
package secret

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.network.ApiRest
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.service.CybersourceService

import kotlin.jvm.internal.Lambda

object CybersourceServiceProvider : Lambda<CybersourceService?>(0), Function0<CybersourceService?> {
    override fun invoke(): CybersourceService {
        return ApiRest.create(
            CybersourceService::class.java,
            BelpayConfig.objUrl.baseUrlCybersource
        )
    }
}
