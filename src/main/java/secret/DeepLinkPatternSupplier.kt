/*
 * Supplies one value for a NavDeepLink, chosen by a fixed variant number. The value can be
 * fragment arguments, a fragment regex string, a compiled Pattern, a check for a query in the URI
 * pattern, or parsed query data.
 */
package secret

import android.net.Uri

import androidx.navigation.NavDeepLink

import java.util.ArrayList
import java.util.regex.Pattern

class DeepLinkPatternSupplier(
    private val navDeepLink: NavDeepLink,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            // Falls back to an empty list when there is no fragment data.
            0 -> NavDeepLink.`_access$getFragArgsAndRegex`(navDeepLink)?.first ?: ArrayList<Any?>()
            1 -> NavDeepLink.`_access$parseFragment`(navDeepLink)
            2 -> compilePattern()
            3 -> NavDeepLink.`_access$getFragArgsAndRegex`(navDeepLink)?.second as String?
            4 -> navDeepLink.uriPattern != null && Uri.parse(navDeepLink.uriPattern).query != null
            5 -> compilePattern()
            6 -> compilePattern()
            else -> NavDeepLink.`_access$parseQuery`(navDeepLink)
        }
    }

    /**
     * Variant 5 compiles n case-sensitively, while variant 2 and every other value compile
     * case-insensitively. A null source string gives a null Pattern.
     */
    fun compilePattern(): Pattern? {
        return when (variant) {
            2 -> NavDeepLink.`_access$getFragRegex`(navDeepLink)?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
            5 -> navDeepLink.n?.let { Pattern.compile(it) }
            else -> navDeepLink.e?.let {
                Pattern.compile(it, Pattern.CASE_INSENSITIVE)
            }
        }
    }
}
