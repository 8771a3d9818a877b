/*
 * Maps a vendor name read from JSON onto one of the enum constants, falling back to NONE when
 * nothing matches.
 */
package com.ixrerex.core.credentials

import org.json.JSONObject

internal enum class DeviceRiskVendor {

    NONE,
    SARDINE;

    companion object {

        fun fromJson(json: JSONObject): DeviceRiskVendor {
            // A missing sdkType key gives an empty string from optString, which resolves to NONE.
            return fromString(json.optString("sdkType"))
        }

        fun fromString(string: String): DeviceRiskVendor {
            var result: DeviceRiskVendor? = null
            for (vendor in values()) {
                if (vendor.name == string) {
                    result = vendor
                    break
                }
            }
            return result ?: NONE
        }

    }

}
