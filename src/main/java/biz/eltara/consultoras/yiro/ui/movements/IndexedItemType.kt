package biz.eltara.consultoras.yiro.ui.movements

internal class IndexedItemType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    // Items have no content type; the lookup only reads the item at the index
    override fun invoke(index: Int): Any? {
        // The read still throws when index is out of range.
        items.get(index)
        return null
    }
}
