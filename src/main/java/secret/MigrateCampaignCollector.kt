package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.migratecampaign.MigrateCampaignResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the campaign migration resources: a success calls onSuccess, a failure calls onError,
 * and loading calls neither.
 */
class MigrateCampaignCollector(
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) : FlowCollector<Resource<MigrateCampaignResponse>> {
    override suspend fun emit(value: Resource<MigrateCampaignResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> onSuccess()
            Resource.Status.ERROR -> onError()
            else -> Unit
        }
    }
}
