package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.CatalogInformation
import com.google.gson.annotations.SerializedName

/**
 * Catalogs Response
 * Can bring one or many catalogs
 */
data class CatalogsResponse(
  @SerializedName("catalogCode")
  val catalogCode: String = "",
  @SerializedName("catalogInformation")
  val catalogInformation: CatalogInformation = CatalogInformation(),
  @SerializedName("data")
    val data: List<Catalog> = listOf()
): BaseResponse()
