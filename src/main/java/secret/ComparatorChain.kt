package secret

import com.google.common.collect.Table

// mode 0: table cells by row key, then column key (null comparators count as equal);
// mode 1: first, then second; otherwise: first, then second descending.
class ComparatorChain(
	private val first: Comparator<Any?>?,
	private val second: Comparator<Any?>?,
	private val mode: Int,
) : Comparator<Any?> {

	override fun compare(o1: Any?, o2: Any?): Int {
		when (mode) {
			0 -> {
				// Mode 0 requires both arguments to be Table.Cell, or the cast throws.
				val cell1 = o1 as Table.Cell<*, *, *>
				val cell2 = o2 as Table.Cell<*, *, *>
				val rowResult = first?.compare(cell1.rowKey, cell2.rowKey) ?: 0
				return if (rowResult == 0) {
					second?.compare(cell1.columnKey, cell2.columnKey) ?: 0
				} else {
					rowResult
				}
			}
			1 -> {
				// Modes other than 0 require both comparators to be non-null.
				val primary = first!!
				val secondary = second!!
				val result = primary.compare(o1, o2)
				return if (result == 0) secondary.compare(o1, o2) else result
			}
			else -> {
				val primary = first!!
				val secondary = second!!
				val result = primary.compare(o1, o2)
				// The arguments are swapped here, so ties are broken by second in reverse order.
				return if (result == 0) secondary.compare(o2, o1) else result
			}
		}
	}
}
