/*
 * Gson-mapped holder for a physical card's status, read from the "status" key.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class PhysicalCard (
        @SerializedName(value = "status")
        val status: String
)
