/*
 * Session chain step that publishes the session's onIndigoCallback in the shared registry under
 * "OnIndigoCallback", then runs the next linked step.
 */
package biz.eltara.consultoras.yiro.initialization.session

import biz.eltara.consultoras.yiro.model.SessionInitialization
import biz.eltara.consultoras.yiro.util.ProviderHelper

internal class CallbackSessionInitialization : SessionInitializationAction() {
    override fun execute(sessionInitialization: SessionInitialization) {
        ProviderHelper.registry["OnIndigoCallback"] = sessionInitialization.onIndigoCallback
        executeNext(sessionInitialization)
    }
}
