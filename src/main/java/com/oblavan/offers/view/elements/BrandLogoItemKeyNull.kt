/*
 * Key function that ignores its argument and always returns null.
 */
package com.oblavan.offers.view.elements

object BrandLogoItemKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
