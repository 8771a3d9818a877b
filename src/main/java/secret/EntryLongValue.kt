/*
 * Extracts the Long value from an Int-to-Long map entry.
 */
package secret

object EntryLongValue : (Map.Entry<Int, Long>) -> Long {
    override fun invoke(it: Map.Entry<Int, Long>): Long {
        return it.value
    }
}
