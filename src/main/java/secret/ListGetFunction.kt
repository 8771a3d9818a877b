/*
 * Wraps a list as an index lookup; an out-of-range index throws.
 */
package secret

class ListGetFunction(
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return list[index]
    }
}
