package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.repository.keypair.KeyPairRepository
import biz.eltara.consultoras.yiro.model.EncryptionParameters
import biz.eltara.consultoras.yiro.model.SignatureParameters

import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSADecrypter
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.crypto.RSASSASigner
import com.nimbusds.jose.crypto.RSASSAVerifier

import java.security.interfaces.RSAPublicKey

/**
 * Implementation of [Encryption] repository using RSA algorithm to encrypt and decrypt data.
 */
class RSAEncryptionRepository(private val keyRepository: KeyPairRepository) : Encryption {

    /**
     * Both keys are read once at construction. Any operation whose key is null throws
     * NullPointerException with an empty message.
     */
    private val publicKey = keyRepository.publicKey
    private val privateKey = keyRepository.privateKey

    /**
     * Encrypts the given [payload] using the specified [parameters] and returns
     * the encrypted data as a raw [String].
     *
     * @param payload The data to be encrypted.
     * @param parameters The encryption parameters.
     * @return The encrypted data as a raw [String].
     * @throws NullPointerException if the public key is null.
     */
    override fun encrypt(payload: String, parameters: EncryptionParameters): String {
        return publicKey?.let { key ->
            val header = parameters.toJWEHeader()
            val jwe = JWEObject(header, Payload(payload))
            // The cast requires an RSA public key. Any other key type throws ClassCastException.
            jwe.encrypt(RSAEncrypter(key as RSAPublicKey))
            // Produces the compact JWE form: five base64url parts joined by dots.
            jwe.serialize()
        } ?: throw NullPointerException("")
    }

    /**
     * Decrypts the given [raw] string and returns the decrypted data as a [String].
     *
     * @param raw The encrypted data as a raw [String].
     * @return The decrypted data as a [String].
     * @throws NullPointerException if the private key is null.
     */
    override fun decrypt(raw: String): String {
        return privateKey?.let { key ->
            val jwe = JWEObject.parse(raw)
            jwe.decrypt(RSADecrypter(key))
            jwe.payload.toString()
        } ?: throw NullPointerException("")
    }

    /**
     * Signs the given [payload] using the specified [parameters] and returns
     * the signed data as a [String].
     *
     * @param payload The data to be signed.
     * @param parameters The signature parameters.
     * @return The signed data as a [String].
     * @throws NullPointerException if the private key is null.
     */
    override fun sign(payload: String, parameters: SignatureParameters): String {
        return privateKey?.let { key ->
            val header = parameters.toJWSHeader()
            val jws = JWSObject(header, Payload(payload))
            jws.sign(RSASSASigner(key))
            jws.serialize()
        } ?: throw NullPointerException("")
    }

    /**
     * Verifies the given [raw] signature and returns `true` if the signature is valid, `false` otherwise.
     *
     * @param raw The signature as a [String].
     * @return `true` if the signature is valid, `false` otherwise.
     * @throws NullPointerException if the public key is null.
     */
    override fun verify(raw: String): Boolean {
        val key = publicKey ?: throw NullPointerException("")
        val jws = JWSObject.parse(raw)
        // The algorithm comes from the parsed header. A signature that does not match returns
        // false instead of throwing.
        return jws.verify(RSASSAVerifier(key as RSAPublicKey))
    }

    /**
     * Returns the raw encoded public key.
     *
     * @throws NullPointerException if the raw public key is missing.
     */
    override fun getKeyEncoded(): String {
        // Read on every call, unlike the keys cached at construction.
        val publicKey = keyRepository.rawPublicKey
        return publicKey ?: throw NullPointerException("")
    }
}
