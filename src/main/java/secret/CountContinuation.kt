/*
 * Suspends while collecting the stored flow, then returns how many values it emitted.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

class CountContinuation(
  private val flow: Flow<*>
) {

  suspend fun run(): Int {

    return flow.count()
  }
}
