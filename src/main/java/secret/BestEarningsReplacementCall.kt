/*
 * Calls the best-earnings-replacement endpoint and wraps its reply: a successful response becomes
 * a success resource holding the body, while any other status goes to ResponseErrorMapper with its
 * code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody

private suspend fun CommonRemoteDataSource.bestEarningsReplacementCall(requestBody: BestEarningsReplacementRequestBody) =
    apiService.bestEarningsReplacement(requestBody)!!.let {
        if (it.isSuccessful) {
            Resource.success(it.body())
        } else {
            ResponseErrorMapper.errorResource(it, it.code(), Resource, null)
        }
    }
