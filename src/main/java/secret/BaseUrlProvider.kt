package secret

import kotlin.text.endsWith
import kotlin.text.startsWith
import kotlin.text.substringBeforeLast

/**
 * Supplies a base URL and builds full URLs from relative endpoints.
 *
 * The default implementation joins the base URL and the endpoint with a single
 * slash, whether or not the base URL ends with one or the endpoint starts with one.
 */
interface BaseUrlProvider {
    fun getBaseUrl(): String

    fun buildUrl(endPoint: String): String = BaseUrlProviderDefaults.buildUrl(this, endPoint)

    object BaseUrlProviderDefaults {

        // Joins with exactly one slash at the seam. For example, "a/" + "/x" gives "a/x", "a" +
        // "x" gives "a/x", and "a/" + "x" gives "a/x". An empty endpoint on a base without a
        // trailing slash still gets "/" appended.
        fun buildUrl(p: BaseUrlProvider, endPoint: String): String {
            val isBaseUrlEndingWithSlash = p.getBaseUrl().endsWith('/')
            val isEndPointStartingWithSlash = endPoint.startsWith('/')
            return when {
                // Drops only the base's last slash, so "a//" + "/x" still gives "a//x".
                isBaseUrlEndingWithSlash && isEndPointStartingWithSlash ->
                    p.getBaseUrl().substringBeforeLast('/') + endPoint

                !isBaseUrlEndingWithSlash && !isEndPointStartingWithSlash ->
                    "${p.getBaseUrl()}/$endPoint"

                else ->
                    "${p.getBaseUrl()}$endPoint"
            }
        }
    }

}
