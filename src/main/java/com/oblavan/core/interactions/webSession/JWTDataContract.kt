/*
 * Declares AES encryption and decryption of strings, decryption with a derived key, and HS256 JWT
 * creation using a key that is set beforehand.
 */
package com.oblavan.core.interactions.webSession

import org.json.JSONObject

interface JWTDataContract {
    fun encrypt(value: String?, key: String): String
    fun decrypt(value: String?, key: String): String
    fun obtainJWTStringFromJson(jsonPayload: JSONObject): String
    fun setJWTEncryptionKey(value: String)

    fun decryptWithCustomKeyAndAlgorithm(
        customKey: String,
        algorithm: String,
        value: String
    ): String
}
