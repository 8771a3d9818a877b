/*
 * Turns any throwable caught upstream into Result.Error through toYiroException and sends it to
 * the given collector, so thrown failures take the same path as emitted errors.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.DecryptedCardInformation
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.FlowCollector

internal class CardInformationDecryptedErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<DecryptedCardInformation>>, e: Throwable) {
        collector.emit(Result.Error(e.toYiroException()))
    }
}
