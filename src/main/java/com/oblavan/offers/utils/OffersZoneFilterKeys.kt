/*
 * Runtime-retained annotation whose companion holds the string keys for the section, brand,
 * category and popup filters.
 */
package com.oblavan.offers.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OffersZoneFilterKeys {
    companion object {
        const val SECTION_FILTER: String = "section-filter"
        const val BRAND_FILTER: String = "brand-filter"
        const val CATEGORY_FILTER: String = "category-filter"
        const val POPUP_FILTERS: String = "popup-filters"
    }
}
