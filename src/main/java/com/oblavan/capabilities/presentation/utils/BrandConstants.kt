/*
 * Brand identifiers that getBrandImage matches exactly when choosing a brand logo.
 */
package com.oblavan.capabilities.presentation.utils

object BrandConstants {
    const val ESIKA_NAME = "ESIKA"
    const val LBEL_NAME = "LBEL"
    const val CYZONE_NAME = "CYZONE"
    const val MULTI_BRAND_NAME = "MULTIBRAND"
}
