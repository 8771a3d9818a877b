/*
 * Ties a paging producer scope to job: the scope closes when job completes, then block runs.
 */
package secret

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.Job

class ProducerJobLambda<Value : Any>(
    val job: Job,
    val block: suspend (SimpleProducerScope<Value>) -> Unit
) {
    suspend operator fun invoke(producerScope: SimpleProducerScope<Value>) {
        job.invokeOnCompletion { producerScope.close() }
        block(producerScope)
    }
}
