package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComposeLayoutHelper

/**
 * Collects the alternative replacement [Resource] and shows the alternative replacement bottom sheet
 * when the response carries replacement data.
 *
 * @param onLoaded Invoked first when the response arrives with the status of ordinal 1.
 * @param onResult Invoked with `false` when no replacement data is present or the request failed.
 * @param onFailure Invoked when the request failed.
 * @param onDismiss Handed to the second action of the bottom sheet.
 * @param requestParams Request parameters handed to the bottom sheet actions.
 * @param isReplacementEnabled Handed to the bottom sheet and its first action.
 * @param originApp Source from which the analytics order origin is built.
 **/

class AlternativeReplacementCollector2(
    val onLoaded: () -> Unit,
    val originApp: String?,
    val useCase: AlternativeReplacementUseCaseImpl,
    val isReplacementEnabled: Boolean,
    val onResult: (Boolean) -> Unit,
    val onFailure: () -> Unit,
    val requestParams: AlternativeReplacementRequestParams,
    val onDismiss: () -> Unit
) : FlowCollector<Resource<AlternativeReplacementResponse>> {
    override suspend fun emit(value: Resource<AlternativeReplacementResponse>) {
        // Branches on the status ordinal, so the enum's declaration order matters; ordinals other
        // than 1 and 2 are ignored.
        when (value.status.ordinal) {
            1 -> {
                // Runs before the null check, so it fires even when no replacement data arrives.
                onLoaded()
                val responseData = value.data?.data
                if (responseData != null) {
                    var origin = originApp?.let {
                        it.generateOriginDePedidoApp(
                            AnalyticsSectionStack.getCurrentAnalyticsSection()
                        )
                    }
                    // An empty generated origin is treated like a missing one.
                    if (origin?.length == 0) {
                        origin = null
                    }
                    val title = ComposeLayoutHelper.concat(
                        getValueOrEmpty(responseData.originalSapData?.message),
                        " se ha agotado"
                    )
                    // The SAP tag joins both codes with " :: "; a missing code appears as the text
                    // null.
                    useCase.invokeAlternativeReplacementBottomSheet(
                        title,
                        "En su reemplazo te estará llegando un producto similar:",
                        getValueOrEmpty(responseData.originalSapData?.image),
                        getValueOrEmpty(responseData.replacementSapData?.image),
                        getValueOrEmpty(responseData.originalSapData?.message),
                        getValueOrEmpty(responseData.replacementSapData?.message),
                        isReplacementEnabled,
                        "${value.data?.data?.originalSapData?.sap} :: ${value.data?.data?.replacementSapData?.sap}",
                        AlternativeReplacementLogAction(
                            isReplacementEnabled,
                            useCase,
                            requestParams,
                            responseData,
                            origin,
                            onResult
                        ),
                        TaskLambda(
                            useCase,
                            requestParams,
                            responseData,
                            origin,
                            onDismiss
                        )
                    )
                } else {
                    // A response without data counts as no replacement.
                    onResult(false)
                }
            }
            2 -> {
                // onFailure always runs before onResult(false).
                onFailure()
                onResult(false)
            }
        }
    }
}
