/*
 * Builds RSAKeyPairRepository instances in two ways: from a given encoded public key, which leaves
 * the private half null, or from default attributes, so that the repository generates a fresh
 * pair.
 */
package biz.eltara.consultoras.yiro.data.repository.keypair

import biz.eltara.consultoras.yiro.model.KeyPairAttributes
import biz.eltara.consultoras.yiro.model.KeyPairParams

fun buildExternalRSAKeyRepository(rawPublicKey: String): RSAKeyPairRepository {
    val keyPairParams = KeyPairParams.Builder()
        .publicKey(rawPublicKey).build()
    return RSAKeyPairRepository(keyPairParams)
}

fun buildRuntimeRSAKeyRepository(): RSAKeyPairRepository {
    val keyPairAttributes = KeyPairAttributes.Builder().build()
    val keyPairParams = KeyPairParams.Builder().keyPairAttributes(keyPairAttributes).build()
    return RSAKeyPairRepository(keyPairParams)
}
