/*
 * Rebuilds a public key from a private key, and only the RSA branch produces one. The RSA public
 * key is made from values the private key already holds.
 */
package biz.eltara.consultoras.yiro.util.key

import android.security.keystore.KeyProperties

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.RSAPublicKeySpec

class PrivateKeyToPublicKeyImpl : PrivateKeyToPublicKey {

    override fun convert(algorithm: String, privateKey: PrivateKey): PublicKey {

        return when (algorithm) {
            KeyProperties.KEY_ALGORITHM_RSA -> {
                // The cast throws ClassCastException unless the key also carries CRT fields, such
                // as a key exposing only modulus and private exponent.
                val rsaPrivateCrtKey = privateKey as RSAPrivateCrtKey
                // An RSA public key is just modulus plus public exponent, so copying them needs no
                // private-key math.
                val publicKeySpec =
                    RSAPublicKeySpec(rsaPrivateCrtKey.modulus, rsaPrivateCrtKey.publicExponent)

                // KeyFactory turns the spec into a PublicKey of the same algorithm.
                KeyFactory.getInstance(algorithm).generatePublic(publicKeySpec)
            }
            KeyProperties.KEY_ALGORITHM_EC -> {
                error("")
            }
            else -> error("")
        }
    }
}
