/*
 * Decodes the key as standard Base64; malformed input makes the decoder throw.
 */
package biz.eltara.consultoras.yiro.util

import java.util.Base64

class StringToByteArrayImpl : StringToByteArray {
	override fun convert(key: String): ByteArray {
		return Base64.getDecoder().decode(key)
	}
}
