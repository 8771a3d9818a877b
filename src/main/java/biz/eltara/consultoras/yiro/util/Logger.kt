/*
 * Implements ILogger over android.util.Log and writes each level under its own fixed tag. The
 * exception overload passes the throwable on, so Log also prints its stack trace.
 */
package biz.eltara.consultoras.yiro.util

import android.util.Log

object Logger : ILogger {
    override fun e(message: String) {
        Log.e("Fintrail - Error", message)
    }

    override fun e(exception: Exception) {
        Log.e("Fintrail - Error", exception.message, exception)
    }

    override fun d(message: String) {
        Log.d("Fintrail - Debug", message)
    }

    override fun w(message: String) {
        Log.w("Fintrail - Warning", message)
    }
}
