/*
 * Declares parsing encoded key text into private or public keys.
 */
package biz.eltara.consultoras.yiro.util.key

import java.security.PrivateKey
import java.security.PublicKey

interface StringToKey {
    fun toPrivateKey(rawKey: String): PrivateKey
    fun toPublicKey(rawKey: String): PublicKey
}
