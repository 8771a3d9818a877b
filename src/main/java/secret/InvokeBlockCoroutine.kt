/*
 * Runs the optional block when invoked; a null block does nothing.
 */
package secret

class InvokeBlockCoroutine(private val block: (() -> Unit)?) {
    suspend fun invoke() {
        block?.invoke()
    }
}
