/*
 * Collects JWE header settings in a mutable Builder and turns them into a Nimbus JWEHeader via
 * toJWEHeader. The algorithm and encryption method are required when the Builder is made, while
 * the other settings are optional and null by default. Builder keeps iv and tag as strings and
 * wraps them in Base64URL only in build(). The private constructor leaves build() as the way to
 * create instances.
 */
package biz.eltara.consultoras.yiro.model

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.util.Base64URL

class EncryptionParameters private constructor(
    val jweAlgorithm: JWEAlgorithm,
    val encryptionMethod: EncryptionMethod,
    val cty: String? = null,
    val kid: String? = null,
    val iv: Base64URL? = null,
    val tag: Base64URL? = null,
    val customParams: Map<String, Any>? = null
) {
    /**
     * Null settings are handed to the Nimbus builder unchanged.
     */
    internal fun toJWEHeader(): JWEHeader {
        val jweHeaderBuilder: JWEHeader.Builder = JWEHeader.Builder(jweAlgorithm, encryptionMethod)
        jweHeaderBuilder.contentType(cty)
        jweHeaderBuilder.keyID(kid)
        jweHeaderBuilder.iv(iv)
        jweHeaderBuilder.authTag(tag)
        jweHeaderBuilder.customParams(customParams)
        return jweHeaderBuilder.build()
    }

    data class Builder (
        val jweAlgorithm : JWEAlgorithm,
        val encryptionMethod: EncryptionMethod,
        var cty: String? = null ,
        var kid: String? = null,
        var iv: String? = null,
        var tag: String? = null,
        var customParams: Map<String, Any>? = null
   ){
        fun cty(value: String) = apply { this.cty = value }
        fun kid(value: String) = apply { this.kid = value }
        fun iv(value: String) = apply { this.iv = value }
        fun tag(value: String) = apply { this.tag = value }
        fun customParams(value: Map<String, Any>) = apply {this.customParams = value}

        fun build() = EncryptionParameters(
            this.jweAlgorithm,
            this.encryptionMethod,
            this.cty,
            this.kid,
            this.iv?.let { Base64URL(it) },
            this.tag?.let { Base64URL(it) },
            this.customParams
        )
   }
}
