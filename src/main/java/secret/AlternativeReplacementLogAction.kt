/*
 * Builds an insert-log request when logging is on, drawing on the request params, the response's
 * SAP data, the use case's consultant data and fixed slices of dateString, and hands it to the use
 * case.
 */
package secret

import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponseData
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty

class AlternativeReplacementLogAction(
    private val shouldLog: Boolean,
    private val useCase: AlternativeReplacementUseCaseImpl,
    private val params: AlternativeReplacementRequestParams,
    private val data: AlternativeReplacementResponseData,
    private val dateString: String?,
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (shouldLog) {
            val cuv = params.cuv.toInt()
            val campaignCode = useCase.consultoraUtils.campaign.getValueOrEmpty()
            val action =
                "ADD".lowercase()
            // A missing SAP record still gives a value, because Kotlin's toString on a nullable
            // turns null into the text "null".
            val originalSap = data.originalSapData?.sap.toString()
            val replacementSap = data.replacementSapData?.sap.toString()
            val customerId = useCase.consultoraUtils.billingStartDate.toString()
            val idSap = "7"
            // dateString is cut by position after its first character, so "X1234567" gives
            // benefitNo "12", seq "34" and itemNo "567"; a non-null string shorter than five
            // characters throws.
            val benefitNo =
                dateString?.substring(startIndex = 1, endIndex = 3) ?: ""
            val seq =
                dateString?.substring(startIndex = 3, endIndex = 5) ?: ""
            val itemNo =
                dateString?.substring(startIndex = 5, endIndex = dateString.length) ?: ""

            val logRequestBody = AlternativeReplacementInsertLogRequestBody(
                cuv, campaignCode, customerId, idSap, benefitNo, seq, itemNo, originalSap, replacementSap, action
            )

            useCase.insertAlternativeReplacementLog(logRequestBody)
        }
        // The callback always receives true, even when shouldLog is false and nothing was sent.
        callback(true)
    }
}
