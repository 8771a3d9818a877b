/*
 * Connects the app to the Yiro library in two steps. initializeYiro configures the library with
 * the application context and forwards every analytics event it reports to the caller's tracking
 * function. launchYiro builds a session for one country and consultant code, starts it, and only
 * logs when the session reports that it has finished.
 */
package com.oblavan.common.payments

import android.content.Context
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.OnIndigoCallback
import biz.eltara.consultoras.yiro.Yiro
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Initialization
import biz.eltara.consultoras.yiro.model.SessionInitialization
import com.oblavan.core.logger.Logger

fun initializeYiro(applicationContext: Context, analyticsTrack: (eventName: String, params: Map<String, String>) -> Unit) {
    val initialization = Initialization.Builder()
        .setApplicationContext(applicationContext)
        .setOnAnalyticsCallback(object : OnAnalyticsCallback {
            // Each event is passed on as its name and parameter map, with no filtering or
            // renaming.
            override fun onEvent(event: AnalyticsEvent) {
                val eventName = event.event
                val params = event.params

                analyticsTrack(eventName, params)
            }
        })
        .build()
    Yiro.initialize(initialization)
}

/**
 * A new session configuration is built on every call, using the context given here rather than the
 * application context from initializeYiro.
 */
fun launchYiro(context: Context, countryIso: String, consultoraCode: String) {
    val callback = object : OnIndigoCallback {
        // The finish status is ignored; the only effect is a debug log line.
        override fun handleOnFinish(statusIndigoCallback: Int) {
            Logger.d("Yiro", { "Finished" })
        }
    }

    val initialization = SessionInitialization.Builder()
        .setApplicationContext(context)
        .setOnIndigoCallback(callback)
        .setCountryCode(countryIso)
        .setConsultantCode(consultoraCode)
        .build()
    Yiro.start(initialization)
}
