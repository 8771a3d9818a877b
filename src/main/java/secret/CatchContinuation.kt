/*
 * Collects the stored flow into the stored collector through catchImpl and returns what that call
 * yields.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class CatchContinuation(
  private val flow: Flow<*>,
  private val collector: FlowCollector<Any?>
) {

  suspend fun run(): Any? {

    return flow.catchImpl(collector)
  }
}
