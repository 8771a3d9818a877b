/*
 * Maps a banner from JSON with Gson: its image, an optional action and deeplink, and its attached
 * products.
 */
package com.oblavan.home.models.banner

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

/**
 * The defaults mark an unset banner: id -1, empty strings, an empty OfferOfTheDayProduct and
 * Product.emptyValue.
 */
data class Banner(
  @SerializedName("id")
  val id: Int = -1,
  @SerializedName("code")
  val code: String = "",
  @SerializedName("image")
  val image: String = "",
  @SerializedName("action")
  val action: String? = "",
  @SerializedName("deeplink")
  val deeplink: String? = "",
  @SerializedName("product")
  val product: OfferOfTheDayProduct? = OfferOfTheDayProduct(),
  @SerializedName("offer")
  val offer: Product = Product.emptyValue
)
