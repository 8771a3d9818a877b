/*
 * Holds a catalog's brand image list, link and campaign name, each defaulting to empty.
 */
package com.oblavan.home.models

import com.oblavan.home.models.digitalCatalog.BrandData

data class CatalogData(
  val catalogImageList: List<BrandData> = listOf(),
  val catalogLink: String = "",
  val campaignName: String = ""
)
