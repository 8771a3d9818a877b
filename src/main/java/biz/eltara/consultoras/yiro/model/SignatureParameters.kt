/*
 * Collects a JWS algorithm with optional content type and custom header parameters through the
 * nested Builder, then converts them into a Nimbus JWSHeader.
 */
package biz.eltara.consultoras.yiro.model

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader

class SignatureParameters private constructor(
    val algorithm: JWSAlgorithm,
    val cty: String? = null,
    val customParams: Map<String, Any>? = null
) {
    data class Builder(
        val algorithm: JWSAlgorithm,
        var cty: String? = null,
        var customParams: Map<String, Any>? = null
    ) {
        fun cty(value: String) = apply { cty = value }
        fun customParams(value: Map<String, Any>) = apply { customParams = value }
        /**
         * Only way to construct an instance, since the constructor is private; cty and
         * customParams that were never set pass through as null.
         */
        fun build() = SignatureParameters(
            algorithm = algorithm,
            cty = cty,
            customParams = customParams
        )
    }

    fun toJWSHeader(): JWSHeader {
        return JWSHeader.Builder(algorithm).contentType(cty).customParams(customParams).build()
    }
}
