/*
 * Derives a shared AES key through a Diffie-Hellman-style exchange on Int values and uses it to
 * encrypt and decrypt text. generateExchange reads the modulus and base from Base64-encoded string
 * resources, picks a random private exponent, stores it under the mutex and returns base^exponent
 * mod modulus for the server. generateSharedSecret raises the server's value to that stored
 * exponent, hashes the result and stores it as encodedKey. encrypt and decrypt build their default
 * key from encodedKey when called, so generateSharedSecret must finish first.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.annotation.SuppressLint
import android.content.Context
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.ERROR_SERVER_EXCHANGE_VALUE
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AesEncryptionRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val logger: ILogger
) {

    private var encodedKey: String = ""
    /**
     * Stays -1 until generatePrivateExchange runs; generateSharedSecret reads it whether or not
     * that has happened.
     */
    private var privateExponent = -1
    /**
     * Guards both privateExponent and encodedKey so a key written by one coroutine is seen whole
     * by another.
     */
    private val exchangeMutex = Mutex()

    /**
     * Uses BigInteger so the power never overflows before the reduction. For example, base 5,
     * exponent 3 and mod 23 give 125 mod 23 = 10. The result is below mod, so toInt keeps it
     * exact.
     */
    fun calculateModuleExponent(base: Int, exponent: Int, mod: Int): Int {
        val bigModulus = BigInteger.valueOf(base.toLong())
        val bigExponent = BigInteger.valueOf(exponent.toLong())
        val bigModule = BigInteger.valueOf(mod.toLong())
        return bigModulus.modPow(bigExponent, bigModule).toInt()
    }

    /**
     * Decodes Base64 to text and then parses that text as a decimal number, so "MjM=" becomes "23"
     * and then 23. Text that is not digits throws NumberFormatException.
     */
    fun decodeNumber(value: String): Int {
        return String(Base64.getDecoder().decode(value)).toInt()
    }

    @SuppressLint("GetInstance")
    fun decrypt(encryptedText: String, secretKey: SecretKey = generateSecretKey()): String {
        // The default key is built from encodedKey at call time, so it reflects the latest
        // generateSharedSecret. The fixed IV matches the one in encrypt, which lets the two
        // round-trip.
        val cipherText = Base64.getDecoder().decode(encryptedText)
        val ivParameterSpec = IvParameterSpec(ByteArray(16))

        val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val plainText = cipher.doFinal(cipherText)
        return String(plainText)
    }

    @SuppressLint("GetInstance")
    fun encrypt(textToEncrypt: String, secretKey: SecretKey = generateSecretKey()): String {
        val plainText = textToEncrypt.toByteArray()
        val ivParameterSpec = IvParameterSpec(ByteArray(16))
        val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
        return Base64.getEncoder().encodeToString(cipher.doFinal(plainText))
    }

    suspend fun generateExchange(): Int {
        val modulus = decodeNumber(applicationContext.getString(R.string.yiro_modulus_exchange))
        val base = decodeNumber(applicationContext.getString(R.string.yiro_base_exchange))
        // nextInt(modulus - 1) yields 0 to modulus - 2. A modulus below 2 makes nextInt throw
        // IllegalArgumentException.
        val key = generatePrivateExchange(modulus - 1)
        val exchange =  calculateModuleExponent(base, key, modulus)
        logger.d("AES: Exchange: $exchange")
        return exchange
    }

    suspend fun generatePrivateExchange(maxRange: Int): Int {
        val key = SecureRandom().nextInt(maxRange)
        exchangeMutex.withLock {
            privateExponent = key
        }
        logger.d("AES: Key generated")
        return key
    }

    fun generateSecretKey(): SecretKeySpec {
        return SecretKeySpec(Base64.getDecoder().decode(encodedKey), "AES")
    }

    suspend fun generateSharedSecret(
        exchange: Int
    ) {
        logger.d("AES: Server Exchange: $exchange")

        // Values of zero or less from the server are rejected before any key state is touched.
        if (exchange <= 0) {
            throw YiroException(ERROR_SERVER_EXCHANGE_VALUE)
        }
        val modulus = decodeNumber(applicationContext.getString(R.string.yiro_modulus_exchange))
        val key = exchangeMutex.withLock { privateExponent }
        val sharedSecret = calculateModuleExponent(exchange, key, modulus)
        logger.d("AES: RawSharedSecret computed")
        // The secret's decimal text is Base64-encoded and then SHA-256 hashed, giving 32 bytes and
        // so a 256-bit AES key. For example, 10 becomes "10", then "MTA=", then its digest.
        val encodedSharedSecret = Base64.getEncoder().encodeToString(
            sharedSecret.toString().toByteArray())
        logger.d("AES: EncodedSharedSecret computed")
        val keyEncoded = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-256").digest(encodedSharedSecret.toByteArray()))
        logger.d("AES: KeyEncoded computed")
        exchangeMutex.withLock {
            encodedKey = keyEncoded
        }
    }

}
