/*
 * Suspends in a paging producer scope until that scope is closed.
 */
package secret

import androidx.paging.SimpleProducerScopeImpl

private suspend fun ProducerAwait(scope: SimpleProducerScopeImpl){
    scope.awaitClose()
}
