/*
 * Logging contract with error, debug and warning levels; errors accept a message or an exception.
 */
package biz.eltara.consultoras.yiro.util

interface ILogger {
    fun e(message: String)
    fun e(exception: Exception)

    fun d(message: String)
    fun w(message: String)
}
