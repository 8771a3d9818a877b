/*
 * Checks with the repository whether a product code has a pending alternative replacement in the
 * current campaign and, when it does, shows a bottom sheet offering the replacement and records an
 * analytics event. Both check methods collect the repository flow and branch on each Resource
 * status. A success counts as pending only when the first replacement's message, lowercased, lacks
 * "no replacement record found". checkAlternativeReplacement routes the user's choice through
 * callbacks, while checkAltReplacement only reports a boolean. The other methods re-emit
 * repository flows or start a log insert in the background.
 */
package com.oblavan.common.usecase.alternativereplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepo
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementOrderResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AlternativeReplacementUseCaseImpl @Inject constructor(
    val alternativeReplacementRepo: AlternativeReplacementRepo,
    val consultoraUtils: ConsultoraUtils,
    private val commonProductAnalyticsContract: CommonProductAnalyticsContract
) : AlternativeReplacementUseCase {

    /**
     * Sends the pop-up analytics event before publishing the sheet with its visibility flag set to
     * true, and hands onConfirm and onCancel to the sheet data unchanged.
     */
    fun invokeAlternativeReplacementBottomSheet(
        title: String,
        message: String,
        cuv: String,
        productName: String,
        imageUrl: String,
        price: String,
        isCancelCTAVisible: Boolean,
        origenPedidoWeb: String?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        commonProductAnalyticsContract.altReplacementPopUpAnalytics("reemplazo producto", origenPedidoWeb)
        BottomSheetManager.publishAlternativeReplacementBottomSheet(
            true,
            AlternativeReplacementBottomSheetData(
                title,
                message,
                cuv,
                productName,
                imageUrl,
                price,
                onConfirm,
                onCancel,
                isCancelCTAVisible = isCancelCTAVisible
            )
        )
    }

    /**
     * Builds the request from the current campaign, converted to a string, and the given cuv.
     */
    override suspend fun checkAltReplacement(cuv: String, onSuccess: (Boolean) -> Unit) {
        val apiParams = AlternativeReplacementRequestParams(
            consultoraUtils.getCampaign().toString(),
            cuv
        )
        // onSuccess can run once for each SUCCESS or ERROR emission, because collect handles every
        // item. LOADING and NONE items are ignored.
        alternativeReplacementRepo.getAlternativeReplacement(apiParams).collect { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    if (response.data?.replacements?.isNotEmpty() == true) {
                        // Only the first replacement entry is checked. A null entry or a null
                        // message gives false.
                        val replacementResults = response.data.replacements[0]?.message
                        // The comparison is case-insensitive. For example, "No Replacement Record
                        // Found" becomes "no replacement record found" and yields false, while
                        // "Use 12345 instead" yields true.
                        val hasPendingReplacement = replacementResults != null && !replacementResults.lowercase().contains("no replacement record found")
                        onSuccess(hasPendingReplacement)
                    } else
                        onSuccess(false)
                }
                Resource.Status.NONE -> Unit
                Resource.Status.ERROR -> {
                    onSuccess(false)
                }
                Resource.Status.LOADING -> Unit
            }
        }
    }

    override suspend fun checkAlternativeReplacement(
        alternativeReplacementRequestParams: AlternativeReplacementRequestParams,
        origenPedidoWeb: String?,
        isCancelCTAVisible: Boolean,
        onClick: (Boolean) -> Unit,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        alternativeReplacementRepo.getAlternativeReplacement(alternativeReplacementRequestParams).collect { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    if (response.data?.replacements?.isNotEmpty() == true) {
                        val replacement = response.data.replacements[0]
                        val replacementResults = replacement?.message
                        // The sheet opens only when the first entry and its message are both
                        // non-null and the message is not the no-record text. Missing title, name,
                        // image or price values become empty strings.
                        if (replacement != null && replacementResults != null && !replacementResults.lowercase().contains("no replacement record found")) {
                            invokeAlternativeReplacementBottomSheet(
                                replacement.title.orEmpty(),
                                replacementResults,
                                alternativeReplacementRequestParams.cuv,
                                replacement.productName.orEmpty(),
                                replacement.imageUrl.orEmpty(),
                                replacement.price.orEmpty(),
                                isCancelCTAVisible,
                                origenPedidoWeb,
                                { onClick(true) },
                                {
                                    // On cancel, onClick(false) runs before onDismiss.
                                    onClick(false)
                                    onDismiss()
                                }
                            )
                        }
                    }
                    // Runs on every SUCCESS, whether or not a sheet was shown. It runs right after
                    // the sheet is published, without waiting for the user's choice.
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    onError()
                }
                else -> Unit
            }
        }
    }

    /**
     * transform re-emits each repository item unchanged, so callers see the same status sequence.
     */
    override suspend fun getAlternativeReplacement(alternativeReplacementRequestParams: AlternativeReplacementRequestParams): Flow<Resource<AlternativeReplacementResponse>> =
        alternativeReplacementRepo.getAlternativeReplacement(alternativeReplacementRequestParams).transform { emit(it) }

    override suspend fun getAlternativeReplacementForOrder(alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams): Flow<Resource<AlternativeReplacementOrderResponse>> =
        alternativeReplacementRepo.getAlternativeReplacementForOrder(alternativeReplacementOrderRequestParams).transform { emit(it) }


    override fun insertAlternativeReplacementLog(alternativeReplacementInsertLogRequestBody: AlternativeReplacementInsertLogRequestBody) {
        // The insert runs in a new IO-dispatcher scope that is not tied to the caller. This
        // function returns without waiting for it, and no result or failure reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            alternativeReplacementRepo.insertAlternativeReplacementLog(alternativeReplacementInsertLogRequestBody)
        }
    }
}
