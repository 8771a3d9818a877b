/*
 * Gson-mapped user and card ids with an optional status; absent ids become empty strings.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class UserDetailCardSolutions(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("cardId") val cardId: String = "",
    @SerializedName("status") val status: CardSolutionsStatus? = null
)
