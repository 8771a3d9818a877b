package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The look of the form checkout: the merchant logo and the button colour.
 */
class DataFormDto(
    @field:SerializedName("merchant_logo") val merchantLogo: Int,
    @field:SerializedName("button_color") val buttonColor: Int
)
