/*
 * Exposes a key pair as encoded strings and as key objects; any of them may be null.
 */
package biz.eltara.consultoras.yiro.data.repository.keypair

import java.security.PrivateKey
import java.security.PublicKey

interface KeyPairRepository {
    val rawPublicKey: String?
    val publicKey: PublicKey?
    val rawPrivateKey: String?
    val privateKey: PrivateKey?
}
