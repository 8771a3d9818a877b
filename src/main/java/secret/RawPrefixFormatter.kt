/*
 * Returns the input string with "(raw) " in front, so "abc" becomes "(raw) abc".
 */
package secret

object RawPrefixFormatter : (String) -> String {
    override fun invoke(raw: String): String = "(raw) $raw"
}
