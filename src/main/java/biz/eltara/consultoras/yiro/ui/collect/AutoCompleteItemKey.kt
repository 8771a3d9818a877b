/*
 * Gives a lazy-list key by applying key to the item at an index.
 */
package biz.eltara.consultoras.yiro.ui.collect

class AutoCompleteItemKey(val key: (Any?) -> Any, val items: List<Any?>) :
    Function1<Int, Any> {
    override fun invoke(p1: Int): Any =
        key.invoke(items[p1])
}
