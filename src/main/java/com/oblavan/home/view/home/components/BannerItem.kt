/*
 * Holds a banner's image URL, offers flag and redirect target.
 */
package com.oblavan.home.view.home.components

data class BannerItem(
    val imageUrl: String,
    val isOffersBanner: Boolean,
    val redirectTo: String
)
