/*
 * Hashes a string with MD5 and formats the digest as a string.
 */
package secret

import java.security.MessageDigest

object Md5Hash{

    fun md5(input: String?): String {
        // Null or blank input returns an empty string without hashing.
        return if (input.isNullOrBlank()) ""
        else MessageDigest.getInstance("MD5")
            .digest(input.toByteArray()).joinToString(separator = "",
                transform = HexFormatter::format)
    }
}
