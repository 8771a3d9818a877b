/*
 * Wraps block and value as a coroutine block that returns block(value).
 */
package secret

import kotlinx.coroutines.CoroutineScope

fun suspendBlockRunner(
    block: suspend (Any?) -> Any?,
    value: Any?,
): suspend CoroutineScope.() -> Any? = { block(value) }
