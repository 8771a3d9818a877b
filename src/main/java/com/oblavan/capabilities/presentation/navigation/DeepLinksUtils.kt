/*
 * Builds Jetpack Navigation deep-link patterns for a fixed set of route names and pulls the path
 * part out of incoming URLs. createNavDeepLink joins the base URL from the shared deepLinks
 * instance with each route's path, and extractPathSegment tries Android's Uri parser first,
 * falling back to a regex when that yields nothing.
 */
package com.oblavan.capabilities.presentation.navigation

import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

object DeepLinksUtils {
    val deepLinks = DeepLinks()

    /**
     * Plain concatenation with no separator added, so any slash between the base and the path must
     * already be in one of the two strings.
     */
    fun addDeepLinkPath(deepLink: String, path: String): String = deepLink + path

    fun extractPathSegmentWithUri(url: String): String? {
        return try {
            val uri = Uri.parse(url)
            val path = uri.path ?: return null
            // A path of just "/" leaves an empty string, which maps to null so that
            // extractPathSegment tries the regex instead.
            val pathWithoutFirstSlash = path.removePrefix("/").takeIf { it.isNotEmpty() } ?: return null
            val query = uri.query?.let { "?$it" } ?: ""
            val fragment = uri.fragment?.let { "#$it" } ?: ""
            "$pathWithoutFirstSlash$query$fragment"
        } catch (e: Exception) {
            null
        }
    }

    fun extractPathSegmentExplicit(url: String): String? {
        // Needs an http or https scheme and at least one character after the first slash that
        // follows the host; the capture keeps the query and fragment as raw, undecoded text.
        val regex = "https?://[^/]+/(.+)".toRegex()
        return regex.find(url)?.groupValues?.get(1)
    }

    fun extractPathSegment(url: String): String? {
        return extractPathSegmentWithUri(url) ?: extractPathSegmentExplicit(url)
    }

    /**
     * Cuts at the first "?": "123?a=b" becomes "123", "?x" becomes empty, and a string without "?"
     * is returned unchanged.
     */
    fun cleanParameter(parameter: String): String {
        val parameterString = if (parameter.contains("?")) {
            val clean_parameter = parameter.substring(0, parameter.indexOf("?"))
            clean_parameter
        } else {
            parameter
        }
        return parameterString
    }

    /**
     * Unknown route names give an empty list; the catalog and profile routes each accept two
     * patterns.
     */
    fun createNavDeepLink(route: String): List<NavDeepLink> {
        return when (route) {
            "home_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getHomeDeepLink()) })
            }

            "catalog_route" -> {
                listOf(
                    navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getMagazineCatalogDeepLink()) },
                    navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getCatalogDeepLink()) },
                )
            }

            "referrals_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getRecommendationDeepLink()) })
            }

            "pedido_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getPedidoDeepLink()) })
            }

            "my_order_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getMyOrderDeepLink()) })
            }

            "profile_route" -> {
                listOf(
                    navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getProfileDeepLink()) },
                    navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getMyProfileDeepLink()) },
                )
            }

            "bonus_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getMisIncentivosDeepLink()) })
            }

            "login_route" -> {
                listOf(navDeepLink { uriPattern = addDeepLinkPath(deepLinks.getBaseUrl(), deepLinks.getLoginDeepLink()) })
            }

            else -> {
                emptyList()
            }
        }
    }
}
