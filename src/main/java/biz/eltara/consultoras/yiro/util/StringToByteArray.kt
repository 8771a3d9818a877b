/*
 * Functional contract turning a string key into bytes, implementable as a lambda.
 */
package biz.eltara.consultoras.yiro.util

fun interface StringToByteArray {
	fun convert(key: String): ByteArray
}
