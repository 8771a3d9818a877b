/*
 * Reads the handler from state only when invoked, so the current value receives onPostFling with
 * durationMillis.
 */
package secret

import androidx.compose.runtime.State

class AwaitStateValueLambda(private val state: State<NestedScrollHandler>, private val durationMillis: Long) {
    suspend operator fun invoke() {
        state.value.onPostFling(durationMillis)
    }
}
