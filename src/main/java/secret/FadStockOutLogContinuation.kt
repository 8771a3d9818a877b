package secret

import com.oblavan.order.usecase.OrderUseCaseImpl

/**
 * Always passes null, 0 and 0, so callers cannot supply other values.
 */
suspend fun fadStockOutLogContinuation(useCase: OrderUseCaseImpl) =
    useCase.insertFADStockOutLog(null, 0, 0)
