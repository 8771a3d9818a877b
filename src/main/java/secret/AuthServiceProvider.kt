/*
 * Asks ApiRest on every invoke for an AuthService bound to the Eltara base URL from BelpayConfig,
 * with no token or key; the result may be null.
 */
package secret

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.network.ApiRest
import biz.eltara.library.belpay.mobile.library.network.service.AuthService

object AuthServiceProvider : Function0<AuthService?> {
    override fun invoke(): AuthService? {
        return ApiRest.create(
            AuthService::class.java,
            BelpayConfig.objUrl.baseUrlEltara,
        )
    }
}
