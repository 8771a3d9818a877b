package biz.eltara.consultoras.yiro.ui.dashboard

// Maps a lazy list index to the key of the item at that index.
fun DashboardMovementsItemKey(
    key: (index: Int, item: Any?) -> Any,
    items: List<Any?>
): (index: Int) -> Any = {
    key(it, items[it])
}
