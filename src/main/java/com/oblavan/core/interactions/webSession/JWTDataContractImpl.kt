/*
 * Decrypts AES-CBC text stored as two Base64 parts joined by "]", encrypts with AES-ECB into
 * Base64, and builds HS256-signed JWTs. decrypt takes its AES key straight from a Base64 argument.
 * decryptWithCustomKeyAndAlgorithm first derives its key with PBKDF2 through obtainCryptKey.
 * obtainJWTStringFromJson reads jwtEncryptionKey, which stays empty until setJWTEncryptionKey is
 * called, so that call must come first or an empty string is returned.
 */
package com.oblavan.core.interactions.webSession

import android.annotation.SuppressLint
import android.util.Base64
import io.jsonwebtoken.JwtBuilder
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class JWTDataContractImpl : JWTDataContract {
    private var jwtEncryptionKey = ""
    /**
     * Used only by obtainCryptKey, to fill the salt when the default key is blank.
     */
    private val secureRandom: SecureRandom = SecureRandom()
    override fun decrypt(value: String?, key: String): String {
        // Null, empty or whitespace-only input returns an empty string without decoding the key.
        if (value.isNullOrBlank()) return ""
        // Only trailing empty pieces are dropped: "a]b]" gives [a, b] and passes, while "a]b]c"
        // gives three parts and throws.
        val parts =
            value.split("]".toRegex()).dropLastWhile { it.isEmpty() }

        if (parts.size != 2) throw IllegalArgumentException("Argumentos invalidos")

        // Despite the names, iv holds the decoded key argument, which becomes the AES key, and
        // keyText holds the first part, which becomes the IV. AES needs 16, 24 or 32 key bytes and
        // CBC needs a 16-byte IV, otherwise init throws.
        val iv = Base64.decode(key, Base64.NO_WRAP)
        val keyText = Base64.decode(parts[0], Base64.NO_WRAP)
        val valueBytes = Base64.decode(parts[1], Base64.NO_WRAP)

        // A key that decodes to no bytes skips decryption and returns an empty string.
        return if (iv.isNotEmpty()) {
            val secretKey = SecretKeySpec(iv, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            cipher.init(
                Cipher.DECRYPT_MODE, secretKey,
                IvParameterSpec(keyText)
            )

            val decrypt = cipher.doFinal(valueBytes)

            // The plaintext bytes are read as UTF-8, which is Kotlin's default for
            // String(ByteArray).
            String(decrypt)
        } else
            ""
    }

    /**
     * Derives a 256-bit key with PBKDF2-HMAC-SHA1 over 1000 iterations. masterPassword is the
     * password and the UTF-8 bytes of defaultKey are the salt, or 32 random bytes when defaultKey
     * is blank. The derived bytes are wrapped for the given algorithm name.
     */
    private fun obtainCryptKey(
        masterPassword: String,
        defaultKey: String,
        algorithm: String,
    ): SecretKey {
        try {
            // Verify if the default key is blank or not
            val isDefaultKeyBlank: Boolean =
                defaultKey.trim { it <= ' ' }.isEmpty()

            val keyBytes: ByteArray?

            // If the default key is blank, use a random salt else use the default key
            if (isDefaultKeyBlank) {
                val salt: ByteArray? = ByteArray(32)
                secureRandom.nextBytes(salt)
                keyBytes = salt
            } else {
                keyBytes = defaultKey.toByteArray(charset("UTF-8"))
            }
            val factory =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")

            val spec =
                PBEKeySpec(masterPassword.toCharArray(), keyBytes, 1000, 256)
            val tmp = factory.generateSecret(spec)
            val privateKey = SecretKeySpec(tmp.encoded, algorithm)
            return privateKey
        } catch (e: GeneralSecurityException) {
            // Any failure from the crypto provider surfaces as an unchecked RuntimeException that
            // wraps the cause.
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    @Throws(Exception::class)
    override fun decryptWithCustomKeyAndAlgorithm(
        customKey:String,
        algorithm:String,
        value:String
    ):String{
        val parts =
            value.split("]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size != 2) throw IllegalArgumentException("Argumentos invalidos")
        // The defaultKey passed here is a fixed non-blank string, so the salt is always its UTF-8
        // bytes, and the same customKey always yields the same 32-byte AES key.
        val privateKey = obtainCryptKey(
            customKey, "DEFAULT_KEY_PLACEHOLDER",
            "AES"
        ).encoded
        val initVector = Base64.decode(parts[0], Base64.NO_WRAP)
        val textData = Base64.decode(parts[1], Base64.NO_WRAP)
        val myKey: Key = SecretKeySpec(privateKey, "AES")
        // The algorithm must be a transformation that accepts an IvParameterSpec, because init
        // always passes one built from the first part.
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, myKey, IvParameterSpec(initVector))
        return String(cipher.doFinal(textData), Charsets.UTF_8)
    }


    @SuppressLint("GetInstance")
    override fun encrypt(value: String?, key: String): String {
        // The UTF-8 bytes of key are used directly as the AES key, so key must be 16, 24 or 32
        // bytes long; for example, a 16-character ASCII key gives AES-128.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        // Output uses the standard java.util Base64 alphabet with padding, not the android.util
        // decoder used in decrypt.
        return java.util.Base64.getEncoder()
            .encodeToString(cipher.doFinal(value?.toByteArray()))
    }

    override fun obtainJWTStringFromJson(jsonPayload: JSONObject): String {
        val builder: JwtBuilder =
            if (jwtEncryptionKey.isNotEmpty() && jsonPayload.keys().hasNext()) {
                // The UTF-8 bytes of the key string become the HMAC-SHA256 signing key.
                val encryptedJwtKey = SecretKeySpec(
                    jwtEncryptionKey.toByteArray(),
                    SignatureAlgorithm.HS256.jcaName
                )
                // The payload is the JSON text as it stands, not parsed into claims. compact then
                // returns header.payload.signature in Base64URL.
                Jwts.builder()
                    .setHeader(
                        java.util.Map.of<String, Any>("typ", "JWT", "alg", "HS256")
                    )
                    .setPayload(jsonPayload.toString())
                    .signWith(encryptedJwtKey, SignatureAlgorithm.HS256)
            } else {
                return ""
            }
        return builder.compact()
    }

    override fun setJWTEncryptionKey(value: String) {
        jwtEncryptionKey = value
    }

    companion object

}
