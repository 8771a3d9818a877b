package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.Catalog
import com.google.gson.annotations.SerializedName

/**
 * Data class for request params in catalogs.
 *
 * @property catalogCode Catalog code.
 * @property parameters  Parameters.
 */
data class CatalogsRequest(
    @SerializedName("catalogCode") val catalogCode: String,
    @SerializedName("parameters") val parameters: List<Catalog>? = null
)
