/*
 * Accepts an index, a list and a click action, and does nothing.
 */
package secret

public object IgnoreArgsFunction : (Int, List<*>, () -> Unit) -> Unit {
    override fun invoke(
        index: Int,
        items: List<*>,
        onClick: () -> Unit
    ): Unit = Unit
}
