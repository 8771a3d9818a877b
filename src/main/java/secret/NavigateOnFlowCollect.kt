/*
 * Suspends until the flow completes, handing each emitted value to PendingOrdersCollector3 with
 * the nav controller and context.
 */
package secret

import android.content.Context

import androidx.navigation.NavController

import kotlinx.coroutines.flow.Flow

class NavigateOnFlowCollect(private val flow: Flow<Any?>, private val navController: NavController, private val context: Context) {
    suspend fun collectFlow() {
        flow.collect(PendingOrdersCollector3(navController, context))
    }
}
