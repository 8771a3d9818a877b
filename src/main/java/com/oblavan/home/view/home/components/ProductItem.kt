/*
 * Immutable product card data: image, brand, title, button label with fill flag, and two
 * label-price string pairs.
 */
package com.oblavan.home.view.home.components

data class ProductItem(
    val imageUrl: String,
    val brandName: String,
    val productTitle: String,
    val buttonLabel: String,
    val isButtonFilled: Boolean,
    val clientLabel: String,
    val clientPrice: String,
    val ganaLabel: String,
    val ganaPrice: String
)
