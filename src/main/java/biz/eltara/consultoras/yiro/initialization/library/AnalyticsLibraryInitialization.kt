/*
 * Chain step that stores the initialization's analytics callback in the shared registry under
 * "OnAnalyticsCallback", then runs the next linked step.
 */
package biz.eltara.consultoras.yiro.initialization.library

import biz.eltara.consultoras.yiro.model.Initialization
import biz.eltara.consultoras.yiro.util.ProviderHelper

internal class AnalyticsLibraryInitialization : LibraryInitializationAction() {
    override fun execute(initialization: Initialization) {
        ProviderHelper.registry["OnAnalyticsCallback"] = initialization.onAnalyticsCallback
        executeNext(initialization)
    }
}
