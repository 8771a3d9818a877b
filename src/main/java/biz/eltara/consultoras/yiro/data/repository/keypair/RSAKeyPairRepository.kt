/*
 * Holds an RSA key pair that is fixed at construction, since every setter is private. Keys are
 * generated from attributes when no key string is given; otherwise they are parsed from the given
 * strings, and a missing public half is derived from the private key. The stored raw strings are
 * re-encoded from the resolved keys' bytes, not copied from the input.
 */
package biz.eltara.consultoras.yiro.data.repository.keypair

import biz.eltara.consultoras.yiro.model.KeyPairAttributes
import biz.eltara.consultoras.yiro.model.KeyPairParams
import biz.eltara.consultoras.yiro.util.key.KeyToString
import biz.eltara.consultoras.yiro.util.key.KeyToStringImpl
import biz.eltara.consultoras.yiro.util.key.PrivateKeyToPublicKey
import biz.eltara.consultoras.yiro.util.key.PrivateKeyToPublicKeyImpl
import biz.eltara.consultoras.yiro.util.key.StringToKey
import biz.eltara.consultoras.yiro.util.key.StringToKeyImpl

import com.nimbusds.jose.jwk.RSAKey
import com.nimbusds.jose.jwk.gen.RSAKeyGenerator

import java.security.KeyFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

/**
 * KeyFactory.getInstance fails for an algorithm the platform lacks.
 */
class RSAKeyPairRepository(
    keyPairParams: KeyPairParams,
    algorithm: String = "RSA",
    keyFactory: KeyFactory = KeyFactory.getInstance(algorithm),
    private val keyToString: KeyToString = KeyToStringImpl(),
    private val stringToKey: StringToKey = StringToKeyImpl(
        algorithm = algorithm,
        keyFactory = keyFactory
    ),
    private val privateKeyToPublicKey: PrivateKeyToPublicKey = PrivateKeyToPublicKeyImpl()
) : KeyPairRepository {

    override var rawPublicKey: String? = null
        private set

    override var publicKey: PublicKey? = null
        private set

    override var rawPrivateKey: String? = null
        private set

    override var privateKey: PrivateKey? = null
        private set

    init {

        // These locals shadow the properties, so the final assignments below need this.
        var publicKey: PublicKey?
        var privateKey: PrivateKey?

        val keys = if (keyPairParams.publicKey == null && keyPairParams.privateKey == null) {
            // With neither key given, attributes are required; otherwise construction fails with
            // NullPointerException.
            val attributes = keyPairParams.keyPairAttributes ?: throw NullPointerException("")
            generateRuntimeKeys(attributes)
        } else {
            publicKey = keyPairParams.publicKey?.let { stringToKey.toPublicKey(it) }
            privateKey = keyPairParams.privateKey?.let { stringToKey.toPrivateKey(it) }

            // Without a given public key, derive it from the private key
            if (publicKey == null) {
                keyPairParams.privateKey?.let { _ ->
                    publicKey = privateKey!!.let {
                        privateKeyToPublicKey.convert(algorithm, it)
                    }
                }
            }
            KeyPair(publicKey, privateKey)
        }


        // Each half is stored only if present, so a repository built from a public key alone keeps
        // both private fields null.
        keys.public?.let {
            rawPublicKey = keyToString.convert(keys.public.encoded)
            this.publicKey = keys.public
        }

        keys.private?.let {
            rawPrivateKey = keyToString.convert(keys.private.encoded)
            this.privateKey = keys.private
        }
    }

    companion object {
        const val DEFAULT_KEY_SIZE = 2048
    }

    /**
     * Generates a JWK pair with the size, use and ID from the attributes and returns it as
     * standard Java keys. It reads no instance state, so init can call it.
     */
    fun generateRuntimeKeys(keyPairAttributes: KeyPairAttributes): KeyPair {
        val rsaKey = RSAKeyGenerator(keyPairAttributes.keySize)
            .keyUse(keyPairAttributes.keyUse)
            .keyID(keyPairAttributes.keyId)
            .generate()

        return KeyPair(rsaKey.toPublicKey(), rsaKey.toPrivateKey())
    }
}
