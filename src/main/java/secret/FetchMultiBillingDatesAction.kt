/*
 * Calls the multi-billing dates endpoint and wraps the outcome in a Resource. Each query field
 * first passes through getValueOrZero or getValueOrEmpty. A null response yields an error with a
 * new GenericErrorModel, a successful one yields success with its body, and any other status goes
 * to ResponseErrorMapper with the status code.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.core.utils.getValueOrEmpty

suspend fun FetchMultiBillingDatesAction(dataSource: CommonRemoteDataSource, query: MultiBillingDatesQuery): Resource<*> {
    // The arguments are positional, with the end date before the start date, so this order has to
    // match getMultiBillingDates' parameter list.
    val response = dataSource.apiService.getMultiBillingDates(
        CommonExtensions.getValueOrZero(query.campaign),
        getValueOrEmpty(query.levelCaminoBrillante),
        getValueOrEmpty(query.codeSegmentRolling),
        getValueOrEmpty(query.billingEndDate),
        getValueOrEmpty(query.billingStartDate),
        getValueOrEmpty(query.appVersion)
    ) ?: return Resource.error(null, GenericErrorModel())
    // isSuccessful means status 200 to 299. body() can still be null, for example on 204, and is
    // then wrapped as success.
    if (response.isSuccessful) {
        return Resource.Companion.success(response.body())
    } else {
        return ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
    }
}
