/*
 * Holds a device risk token and an SDK type, and converts them to and from JSON text.
 */
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import org.json.JSONObject

class DeviceRiskModel(var token: String = "", var sdkType: SdkType) : StaticModel {

    enum class SdkType {
        NONE, SARDINE;

        companion object {
            /**
             * Matches the exact, case-sensitive enum name, and any unknown or empty name falls
             * back to NONE.
             */
            fun fromString(string: String): SdkType {
                for (sdkType in values()) {
                    if (sdkType.name == string) {
                        return sdkType
                    }
                }
                return NONE
            }

            fun fromJson(json: JSONObject): SdkType {
                return fromString(json.optString("sdkType"))
            }
        }
    }

    fun toJson(): JSONObject {
        return JSONObject().also {
            it.put("token", token)
            it.put("sdkType", sdkType)
        }
    }

    companion object {
        fun fromString(value: String): DeviceRiskModel {
            val json = JSONObject(value)
            // Unlike fromJson, getString throws a JSONException when a key is missing, so both
            // keys are required here.
            val token = json.getString("token")
            val sdkType = SdkType.fromString(json.getString("sdkType"))
            return DeviceRiskModel(token, sdkType);
        }
    }
}
