package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * One key and value of the additional info.
 */
class MapDto(
    @field:SerializedName("key") val key: String,
    @field:SerializedName("value") val value: String
)
