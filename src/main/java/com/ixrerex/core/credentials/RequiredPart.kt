/*
 * Converts a text value into one of the required-part constants, returning NONE when nothing
 * matches.
 */
package com.ixrerex.core.credentials

import org.json.JSONObject

internal enum class RequiredPart {

    NONE,
    DEVICE_RISK,
    FRONT,
    BACK;

    companion object {

        fun fromJson(json: JSONObject): RequiredPart {
            return fromString(json.toString())
        }

        /**
         * Exact, case-sensitive match on the constant name: "FRONT" gives FRONT, while "front" or
         * unknown text gives NONE.
         */
        fun fromString(string: String): RequiredPart {
            var result: RequiredPart? = null
            for (part in values()) {
                if (part.name == string) {
                    result = part
                    break
                }
            }
            return result ?: NONE
        }

    }

}
