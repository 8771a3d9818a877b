/*
 * Suspends while collecting the flow until it completes, passing each value to a
 * NavControllerCollector built from the NavController; the scope argument is unused.
 */
package secret

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class NavFlowCollector(
    private val flow: Flow<*>,
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(NavControllerCollector(navController, 9))
}
