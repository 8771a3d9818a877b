/*
 * Reads items[index], so a bad index throws, then always returns null.
 */
package com.oblavan.home.search.view

internal class IndexedItemNullLambda(

    private val items: List<*>

) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
