/*
 * Turns a (index, item) key block into a per-index key function by looking up items[index].
 */
package com.oblavan.caminobrillante.view

class AllProductKey(
    val block: (Int, Any?) -> Any,
    val items: List<Any?>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return block(index, item)
    }
}
