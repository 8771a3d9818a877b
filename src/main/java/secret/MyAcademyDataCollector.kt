package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.myAcademy.MyAcademyData
import com.oblavan.common.model.myAcademy.MyAcademyResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the academy resources: a success with data calls onSuccess with it, a failure or a
 * success without data calls onError, and loading calls neither.
 */
class MyAcademyDataCollector(
    private val onSuccess: (MyAcademyData) -> Unit,
    private val onError: () -> Unit,
) : FlowCollector<Resource<MyAcademyResponse>> {
    override suspend fun emit(value: Resource<MyAcademyResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> value.data?.data?.let(onSuccess) ?: onError()
            Resource.Status.ERROR -> onError()
            else -> Unit
        }
    }
}
