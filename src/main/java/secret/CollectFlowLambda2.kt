package secret

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/** Collects the flow into the produce-state scope. */
internal suspend fun collectFlowLambda2(flow: Flow<Any?>, scope: ProduceStateScope<Any?>) {
    // Suspends until the flow completes; each value goes to ProduceStateCollector.
    flow.collect(ProduceStateCollector(scope, 1))
}
