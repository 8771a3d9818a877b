/*
 * Asks ApiRest on every invoke for a CardService, using the Eltara base URL and the access token
 * and API key read from BelpayConfig at call time.
 */
package secret

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.network.ApiRest
import biz.eltara.library.belpay.mobile.library.network.service.CardService

object CardServiceProvider : Function0<CardService> {
    override fun invoke(): CardService {
        return ApiRest.create(
            CardService::class.java,
            BelpayConfig.objUrl.baseUrlEltara,
            BelpayConfig.Properties.accessToken,
            BelpayConfig.Properties.apiKey,
        )
    }
}
