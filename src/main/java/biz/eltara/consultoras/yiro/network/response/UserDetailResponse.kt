package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.PhysicalCard
import biz.eltara.consultoras.yiro.model.UserDetailCardSolutions
import biz.eltara.consultoras.yiro.model.UserStatus
import com.google.gson.annotations.SerializedName

/**
 * A wallet user as users/{userId} and users/search return it. Every parameter has a default, so
 * an empty instance stands for "no user yet" and absent keys keep their defaults.
 */
data class UserDetailResponse(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("status")
    val status: UserStatus? = null,
    @SerializedName("cardSolutions")
    val cardSolutions: UserDetailCardSolutions? = null,
    @SerializedName("physicalCardStatus")
    val physicalCardStatus: PhysicalCard? = null
) : BaseResponse()
