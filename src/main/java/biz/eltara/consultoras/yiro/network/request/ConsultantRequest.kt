/*
 * Wraps an optional consultant and an optional list of terms, serialized by Gson under the keys
 * consultant and terms.
 */
package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.Term
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a caller may build it with only one part.
 */
data class ConsultantRequest(
    @SerializedName("consultant")
    val consultant: Consultant? = null,
    @SerializedName("terms")
    val terms: List<Term>? = null
)
