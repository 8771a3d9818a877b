/*
 * Collects a flow of replacement-lookup resources and reduces each emission to a yes/no callback.
 * Only a successful result whose replacements list is present reports true, and error, loading and
 * idle states all report false.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import kotlinx.coroutines.flow.FlowCollector

class AlternativeReplacementCollector(private val onResult: (Boolean) -> Unit) :
    FlowCollector<Resource<AlternativeReplacementResponse>> {
    override suspend fun emit(value: Resource<AlternativeReplacementResponse>) {
        when (value.status) {
            Status.ERROR -> {
                onResult(false)
            }

            Status.SUCCESS -> {
                // An empty but non-null replacements list still reports true.
                onResult(value.data?.replacements != null)
            }

            Status.LOADING -> {
                onResult(false)
            }
            Status.NONE -> {
                onResult(false)
            }
        }
    }
}
