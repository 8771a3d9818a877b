/*
 * Encodes key bytes as standard Base64 text with the JDK encoder, including padding.
 */
package biz.eltara.consultoras.yiro.util.key

import java.util.Base64

class KeyToStringImpl : KeyToString {

    override fun convert(key: ByteArray): String = Base64.getEncoder().encodeToString(key)
}
