/*
 * Suspend function object that, when invoked, fetches offer configuration for its captured query
 * from the repository's remote data source.
 */
package secret

import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.model.upselling.OfferConfigurationQuery

class OfferConfigurationLambda(
    private val repository: UpsellingRepoImpl,
    private val query: OfferConfigurationQuery
) : suspend () -> Any?
{
    override suspend fun invoke(): Any? {
        return repository.remoteDataSource.getOfferConfigurationData(query)
    }

}
