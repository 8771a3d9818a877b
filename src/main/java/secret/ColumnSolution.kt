/*
 * Orders candidate column solutions by lower cost first, breaking ties by lower offset.
 */
package secret

 class ColumnSolution(
    val matches: List<*>,
    val offset: Int,
    val cost: Int
) : Comparable<ColumnSolution> {

    override fun compareTo(other: ColumnSolution): Int = (this.cost compareTo other.cost).let {
        if (it == 0) {
            this.offset compareTo other.offset
        } else {
            it
        }
    }

    companion object {
        /**
         * Empty matches with Int.MAX_VALUE offset and cost, so this never compares below another
         * solution.
         */
        val NO_SOLUTION = ColumnSolution(
            emptyList<Any?>(),
            Int.MAX_VALUE,
            Int.MAX_VALUE
        )
    }

}
