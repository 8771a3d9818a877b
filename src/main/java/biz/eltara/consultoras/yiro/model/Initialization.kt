/*
 * Bundles the application context and the analytics callback into one value with read-only
 * properties. The constructor is private, so instances come only from the nested Builder. Its
 * chainable setters collect both values, and build checks each one before it creates the
 * Initialization.
 */
package biz.eltara.consultoras.yiro.model

import android.content.Context
import biz.eltara.consultoras.yiro.OnAnalyticsCallback

data class Initialization private constructor(val applicationContext: Context,
                          val onAnalyticsCallback: OnAnalyticsCallback) {

    companion object {
        const val TAG = "Initialization"
    }

    data class Builder(private var applicationContext: Context? = null,
                       private var onAnalyticsCallback: OnAnalyticsCallback? = null) {

        fun setApplicationContext(context: Context) = apply {
            this.applicationContext = context
        }
        fun setOnAnalyticsCallback(callback: OnAnalyticsCallback) = apply {
            this.onAnalyticsCallback = callback
        }
        fun build(): Initialization {
            // Both values are required. build throws NullPointerException on the first one
            // missing, and it checks the context before the callback.
            val applicationContext = this.applicationContext ?: throw NullPointerException("Application context is null")
            val onAnalyticsCallback = this.onAnalyticsCallback ?: throw NullPointerException("Analytics initialization callback is null")
            return Initialization(applicationContext,
                    onAnalyticsCallback)
        }
    }
}
