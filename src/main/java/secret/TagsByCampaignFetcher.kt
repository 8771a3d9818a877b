/*
 * Wraps the remote tags lookup for one campaign id as a suspending function that returns an
 * untyped result.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

class TagsByCampaignFetcher(val repository: MaterialsRemoteRepositoryImpl, val campaignId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.materialsRemoteDataSource.getTagsByCampaign(campaignId)
}
