/*
 * One user option, with its id, code and checkbox state, read from Spanish JSON keys.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class Options
    (
    @SerializedName("OpcionesUsuarioId")
    val userOptionId: Int,
    @SerializedName("CheckBox")
    val checkBox: Boolean,
    @SerializedName("Codigo")
    val code: String


)
