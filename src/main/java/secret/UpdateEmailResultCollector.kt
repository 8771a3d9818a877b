/*
 * Turns each email update result from a flow into callbacks: the listed success codes call
 * onSuccess, and errors or other codes call onFailure.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.UpdateEmailResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateEmailResultCollector(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val setDialogVisible: (Boolean) -> Unit,
) : FlowCollector<Resource<UpdateEmailResponse>> {
    override suspend fun emit(value: Resource<UpdateEmailResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // A null data or code falls to else and counts as failure; code 1103 is the only
                // case that also shows the dialog.
                when (value.data?.code) {
                    "0000", "2011", "2010" -> onSuccess.invoke()
                    "1103" -> {
                        // The dialog flag is set before onFailure runs.
                        setDialogVisible.invoke(true)
                        onFailure.invoke()
                    }

                    else -> onFailure.invoke()
                }
            }

            // Any other status is ignored and triggers no callback.
            Resource.Status.ERROR -> onFailure.invoke()
            else -> {}
        }
    }
}
