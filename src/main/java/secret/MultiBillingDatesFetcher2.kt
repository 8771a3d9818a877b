/*
 * Makes one network request for multi-billing dates built from a query and wraps the HTTP outcome
 * in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource

/**
 * Fetches multi billing dates from network.
 */
class MultiBillingDatesFetcher2(
    private val dataSource: RefreshDataRemoteDataSource,
    private val query: MultiBillingDatesQuery
) {
    suspend operator fun invoke(): Resource<*> {
        // Nullable query fields are replaced before the call: the campaign through getValueOrZero
        // and each text field through getValueOrEmpty.
        val response = dataSource.apiService.getMultiBillingDates(
            campaign = CommonExtensions.getValueOrZero(query.campaign),
            levelCaminoBrillante = getValueOrEmpty(query.levelCaminoBrillante),
            codeSegmentRolling = getValueOrEmpty(query.codeSegmentRolling),
            billingEndDate = getValueOrEmpty(query.billingEndDate),
            billingStartDate = getValueOrEmpty(query.billingStartDate),
            appVersion = getValueOrEmpty(query.appVersion)
        )

        // Any non-2xx status takes the error branch. A successful response with no body still
        // yields success, with a null payload.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // Error mapping is handed the raw response together with its status code.
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
