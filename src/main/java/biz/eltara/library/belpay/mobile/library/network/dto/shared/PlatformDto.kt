package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The platform fields of the additional info; null when none were set.
 */
class PlatformDto(@field:SerializedName("platform") val platform: MutableSet<MapDto>?)
