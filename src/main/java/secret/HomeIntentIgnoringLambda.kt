/*
 * Shared no-op handler that accepts any HomeIntent and discards it.
 */
package secret

import com.oblavan.home.intent.HomeIntent

object HomeIntentIgnoringLambda : (HomeIntent) -> Unit {
  override fun invoke(intent: HomeIntent) {}
}
