/*
 * Calls the change-multi-billing-date endpoint and wraps the HTTP response. A successful status
 * gives a success Resource holding the body, which may be null. Any other status is passed, with
 * its code, to ResponseErrorMapper to build an error Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingRequestBody

suspend fun invoke(orderRemoteDataSource: OrderRemoteDataSource, changeMultiBillingRequestBody: ChangeMultiBillingRequestBody) = orderRemoteDataSource.orderApiService
    .changeMultiBillingDate(changeMultiBillingRequestBody)
    .let { changeMultiBillingResponse ->
        if (changeMultiBillingResponse.isSuccessful) {
            Resource.success(changeMultiBillingResponse.body())
        } else {
            ResponseErrorMapper.errorResource(changeMultiBillingResponse, changeMultiBillingResponse.code(), Resource.Companion, null)
        }
    }
