/*
 * Declares a JOSE-style contract. Encrypt and sign turn a payload plus parameters into a string.
 * Decrypt and verify parse a raw string. The @Throws annotations expose the checked exceptions to
 * Java callers.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.EncryptionParameters
import biz.eltara.consultoras.yiro.model.SignatureParameters

import com.nimbusds.jose.JOSEException

import java.text.ParseException

interface Encryption {
    fun getKeyEncoded(): String

    @Throws(JOSEException::class)
    fun encrypt(
        payload: String,
        parameters: EncryptionParameters
    ): String

    /**
     * ParseException is declared only where a raw string is parsed, not where output is produced.
     */
    @Throws(JOSEException::class, ParseException::class)
    fun decrypt(
        raw: String
    ): String

    @Throws(JOSEException::class, ParseException::class)
    fun verify(
        raw: String
    ): Boolean

    @Throws(JOSEException::class)
    fun sign(
        payload: String,
        parameters: SignatureParameters
    ): String
}
