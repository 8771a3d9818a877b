/*
 * A suspend extension on CoroutineScope that does nothing and returns at once.
 */
package secret

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.noOpSuspendLambda2() {
}
