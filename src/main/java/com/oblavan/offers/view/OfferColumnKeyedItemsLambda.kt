/*
 * Adapts an (index, item) callback to an index-only one by looking up items[index].
 */
package com.oblavan.offers.view

class ColumnKeyedItemsLambda(
    private val itemContent: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(index, items[index])
    }
}
