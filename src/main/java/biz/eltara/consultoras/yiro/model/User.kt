/*
 * Maps a person's profile to and from JSON through Gson, with the optional name parts and details
 * defaulting to empty strings.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "firstLastName" fills the lastName property, not firstName.
 */
data class User(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("middleName")
    val middleName: String = "",
    @SerializedName("firstLastName")
    val lastName: String = "",
    @SerializedName("secondLastName")
    val secondLastName: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("birthDay")
    val birthDay: String = ""
)
