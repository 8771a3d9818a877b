/*
 * The number is set at construction and may be null. Area code and extension start null and are
 * set separately.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The payer's phone.
 */
class PhoneDto(@field:SerializedName("number") val number: String?) {
    @field:SerializedName("area_code")
    var areaCode: String? = null

    @field:SerializedName("extension")
    var extension: String? = null
}
