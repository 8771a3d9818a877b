/*
 * Gson model of a block type: a code and its message text, under the keys code and msg.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BlockType(
	@SerializedName("code")
	val code: String,
	@SerializedName("msg")
	val msg: String
)
