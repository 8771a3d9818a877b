package biz.eltara.consultoras.yiro.util

import biz.eltara.consultoras.yiro.model.Result

/**
 * Writes the full stack trace of the failed result's exception to the given logger at error
 * level.
 */
fun Result.Error.logErrorStackTrace(logger: ILogger) {
    val trace = exception.stackTraceToString()
    logger.e(trace)
}
