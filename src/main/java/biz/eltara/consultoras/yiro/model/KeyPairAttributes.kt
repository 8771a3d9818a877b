/*
 * Carries key pair settings as Nimbus JOSE types: key size, elliptic curve, intended key use and
 * key id. Instances come only from the Builder, whose build fills any unset setting with a
 * default.
 */
package biz.eltara.consultoras.yiro.model

import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.KeyUse
import java.util.UUID

class KeyPairAttributes private constructor(var keySize: Int,
                            var keyCurve: Curve,
                            var keyUse: KeyUse,
                            var keyId: String) {
    data class Builder(private var keySize: Int? = null,
                       private var keyCurve: Curve? = null,
                       private var keyUse: KeyUse? = null,
                       private var keyId: String? = null) {

        fun keySize(value: Int) = apply { this.keySize = value }
        fun keyCurve(value: Curve) = apply { this.keyCurve = value }
        fun keyUse(value: KeyUse) = apply { this.keyUse = value }
        fun keyId(value: String) = apply { this.keyId = value }
        /**
         * The defaults are 2048, P-256, signature use and a fresh random UUID string. Two builds
         * without keyId therefore get different ids.
         */
        fun build() = KeyPairAttributes(keySize ?: 2048,
                keyCurve ?: Curve.P_256,
                keyUse ?: KeyUse.SIGNATURE,
                keyId ?: UUID.randomUUID().toString())
    }
}
