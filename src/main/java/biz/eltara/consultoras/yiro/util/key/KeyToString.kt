/*
 * Declares turning raw key bytes into a text form.
 */
package biz.eltara.consultoras.yiro.util.key

interface KeyToString {
    fun convert(key: ByteArray): String
}
