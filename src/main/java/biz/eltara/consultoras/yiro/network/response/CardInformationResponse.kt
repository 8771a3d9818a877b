/*
 * Holds card details that Gson decodes from a JSON response, with each property mapped by its
 * SerializedName key and the class extending BaseResponse. Every property is nullable and defaults
 * to null, so a key missing from the JSON stays null.
 */
package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.BlockType
import com.google.gson.annotations.SerializedName

/**
 * Only pan, expiredDate and cvv are var, so callers can overwrite them after parsing; every other
 * property stays fixed once the object is built.
 */
data class CardInformationResponse(
  @SerializedName("cardToken")
    val cardToken: String? = null,
  @SerializedName("userToken")
    val userToken: String? = null,
  @SerializedName("accountNumber")
    val accountNumber: String? = null,
  @SerializedName("mask")
    val mask: String? = null,
  @SerializedName("holderName")
    val holderName: String? = null,
  @SerializedName("cvvNumber")
    val cvvNumber: String? = null,
  @SerializedName("dynCvvNumber")
    val dynCvvNumber: String? = null,
  @SerializedName("cardStatus")
    val cardStatus: String? = null,
  @SerializedName("cardType")
    val cardType: String? = null,
  @SerializedName("blockType")
  val blockType: BlockType? = null,
  @SerializedName("pan")
  var pan: String? = null,
  @SerializedName("expiredDate")
  var expiredDate: String? = null,
  @SerializedName("cvv")
  var cvv: String? = null,
): BaseResponse()
