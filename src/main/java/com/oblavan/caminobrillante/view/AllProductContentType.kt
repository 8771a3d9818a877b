/*
 * Gives every grid index a null content type, after reading items[index].
 */
package com.oblavan.caminobrillante.view

class AllProductContentType(
    val items: List<Any?>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        val key = items[index]
        return null
    }
}
