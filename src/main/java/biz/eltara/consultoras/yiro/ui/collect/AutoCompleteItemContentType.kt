/*
 * Maps a lazy-list index to its item, then applies contentType to that item.
 */
package biz.eltara.consultoras.yiro.ui.collect

class AutoCompleteItemContentType(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) :
    Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? =
        contentType.invoke(items[p1])
}
