/*
 * A suspend lambda that sends HomeIntent.GetRevistaData to onIntent once and ignores the scope it
 * receives.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope

class RevistaDataLoader(
    val onIntent: (HomeIntent) -> Unit,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onIntent(HomeIntent.GetRevistaData)
    }
}
