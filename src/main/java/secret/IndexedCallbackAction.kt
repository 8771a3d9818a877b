/*
 * Wraps a callback in a no-argument action; mode 2 passes index minus one, others pass index.
 */
package secret

fun indexedCallback(index: Int, mode: Int, callback: ((Int) -> Unit)?): () -> Unit = {
    when (mode) {
        0 -> callback!!.invoke(index)
        1 -> callback?.invoke(index)
        2 -> callback!!.invoke(index - 1)
        else -> callback!!.invoke(index)
    }
}
