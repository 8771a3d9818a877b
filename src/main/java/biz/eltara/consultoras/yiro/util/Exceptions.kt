/*
 * Turns throwables and numeric codes into YiroException. A code that matches a ParamsException
 * entry gets that entry's title and message resources.
 */
package biz.eltara.consultoras.yiro.util

fun Throwable.toYiroException(code: Int = ERROR_UNKNOWN) =
    if (this is YiroException) this else YiroException(code, cause = this)

fun Int.parseCodeToException() = ParamsException.values().asSequence().firstOrNull { it.code == this }
    ?.let { YiroException(it.code, it.resTitle, it.resMessage) } ?: YiroException(this)
