/*
 * Returns null as the key for every index, after reading items[index].
 */
package com.oblavan.offers.view

class ColumnItemKeyLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}
