/*
 * Parses key text into JCA keys. StringToByteArray first turns the text into bytes. Those bytes
 * are wrapped as PKCS#8 for private keys or as X.509 for public keys. One KeyFactory, bound to the
 * algorithm given at construction, then builds the key.
 */
package biz.eltara.consultoras.yiro.util.key

import biz.eltara.consultoras.yiro.util.StringToByteArray
import biz.eltara.consultoras.yiro.util.StringToByteArrayImpl

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class StringToKeyImpl(
    algorithm: String,
    private val keyFactory: KeyFactory = KeyFactory.getInstance(algorithm),
    private val stringToByteArrayUseCase: StringToByteArray = StringToByteArrayImpl()
) : StringToKey {

    /**
     * The bytes must form a PKCS#8 PrivateKeyInfo for this factory's algorithm, or generatePrivate
     * throws InvalidKeySpecException.
     */
    override fun toPrivateKey(rawKey: String): PrivateKey {
        val pkcs8EncodedKeySpec =
            PKCS8EncodedKeySpec(stringToByteArrayUseCase.convert(rawKey))
        return keyFactory.generatePrivate(pkcs8EncodedKeySpec)
    }

    /**
     * The bytes must form an X.509 SubjectPublicKeyInfo; a mismatched algorithm or malformed bytes
     * make generatePublic throw InvalidKeySpecException.
     */
    override fun toPublicKey(rawKey: String): PublicKey {
        val x509EncodedKeySpec =
            X509EncodedKeySpec(stringToByteArrayUseCase.convert(rawKey))
        return keyFactory.generatePublic(x509EncodedKeySpec)
    }
}
