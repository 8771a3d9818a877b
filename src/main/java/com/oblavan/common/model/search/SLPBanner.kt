/*
 * Both fields are nullable yet default to empty strings rather than null.
 */
package com.oblavan.common.model.search

data class SLPBanner(
    val bannerImage: String? = "",
    val bannerName: String? = ""
)
