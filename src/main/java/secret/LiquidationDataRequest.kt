/*
 * Coroutine block that, when run, sends HomeIntent.GetLiquidationData to the given callback and
 * does not use the passed scope.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope

internal class LiquidationDataRequest(private val onResult: (HomeIntent) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult.invoke(HomeIntent.GetLiquidationData)
    }
}
