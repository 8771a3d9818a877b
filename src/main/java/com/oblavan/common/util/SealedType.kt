/*
 * Holds two string codes for the suggested-cart type and its OUT value.
 */
package com.oblavan.common.util

object SealedType {

    const val SUGGESTED_CART = "CartSug"
    const val SUGGESTED_CART_OUT = "OUT"

}
