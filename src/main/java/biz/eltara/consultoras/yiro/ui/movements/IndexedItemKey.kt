/*
 * Gives a lazy list key for an index by passing the index and its item to key.
 */
package biz.eltara.consultoras.yiro.ui.movements

internal class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key.invoke(index, items[index])
    }
}
