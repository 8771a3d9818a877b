/*
 * Redirection details (return URL, IP address and user agent) assembled through a Builder whose
 * fields all default to null; only ipAddress stays writable after build.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class BasicRedirection private constructor(val urlReturn: String?, var ipAddress: String?, val userAgent: String?) : Serializable {

    class Builder {
        private var urlReturn: String? = null
        private var ipAddress: String? = null
        private var userAgent: String? = null

        fun urlReturn(urlReturn: String?) = apply { this.urlReturn = urlReturn }
        fun ipAddress(ipAddress: String?) = apply { this.ipAddress = ipAddress }
        fun userAgent(userAgent: String?) = apply { this.userAgent = userAgent }
        fun build() = BasicRedirection(urlReturn, ipAddress, userAgent)
    }
}
