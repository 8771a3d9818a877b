/*
 * Groups optional key pair attributes with public and private key strings, built through a Builder
 * because the constructor is private.
 */
package biz.eltara.consultoras.yiro.model

class KeyPairParams private constructor(val keyPairAttributes: KeyPairAttributes?,
                            val publicKey: String?,
                            val privateKey: String?) {

    data class Builder(private var keyPairAttributes: KeyPairAttributes? = null,
                       private var publicKey: String? = null,
                       private var privateKey: String? = null) {

        fun keyPairAttributes(value: KeyPairAttributes) = apply { this.keyPairAttributes = value }
        fun publicKey(value: String) = apply { this.publicKey = value }
        fun privateKey(value: String) = apply { this.privateKey = value }
        /**
         * Unlike KeyPairAttributes, build applies no defaults or checks, so any field left unset
         * stays null.
         */
        fun build() = KeyPairParams(keyPairAttributes, publicKey, privateKey)
    }
}
