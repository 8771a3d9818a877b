package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for request body in block card.
 *
 * @property blockType Block type.
 * @property observations Observations.
 */
data class BlockCardRequest(
    @SerializedName("blockType") val blockType: String,
    @SerializedName("observations") val observations: String
)
