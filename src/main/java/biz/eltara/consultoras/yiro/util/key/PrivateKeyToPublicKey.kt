/*
 * Declares deriving a public key from a private key for a named algorithm.
 */
package biz.eltara.consultoras.yiro.util.key

import java.security.PrivateKey
import java.security.PublicKey

interface PrivateKeyToPublicKey {
    fun convert(algorithm: String, privateKey: PrivateKey): PublicKey
}
