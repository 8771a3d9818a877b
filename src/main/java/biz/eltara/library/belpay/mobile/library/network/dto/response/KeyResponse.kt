/*
 * Holds the key_id value of a JSON response, mapped by Gson.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

data class KeyResponse (
    @SerializedName(value = "key_id") val keyId: String
)
