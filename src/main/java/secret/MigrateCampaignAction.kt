/*
 * Defers one request that asks the billing repository's remote data source to migrate a campaign,
 * and returns that call's result unchanged.
 */
package secret

import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepoImpl

internal class MigrateCampaignAction(
    private val repo: MultiBillingRepoImpl,
    private val campaignId: Int,
    private val migrationType: Int,
) {
    suspend operator fun invoke(): Any? =
        repo.remoteDataSource.migrateCampaign(campaignId, migrationType)
}
