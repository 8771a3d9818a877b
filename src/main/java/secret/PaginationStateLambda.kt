/*
 * Returns what kind selects: the Int at index 2, the list size, a labelled text, or the list
 * itself.
 */
package secret

internal class PaginationStateLambda(
    private val items: List<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // This branch needs at least three items with an Int at index 2, or the lookup or cast
            // throws.
            0 -> return items[2] as Int
            1, 2, 3 -> return items.size
            4 -> return "searchPaginationUseCase.totalResults: " + items
            else -> return items
        }
    }
}
