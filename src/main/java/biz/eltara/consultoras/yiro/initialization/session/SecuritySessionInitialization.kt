/*
 * Session chain step that gates the rest of the chain on device checks. Unless isDebug is true, it
 * checks for root through NativeFinder, then runs Finder on the application context; a failure is
 * logged and reported through onIndigoCallback.handleOnFinish instead of continuing.
 */
package biz.eltara.consultoras.yiro.initialization.session

import biz.eltara.consultoras.yiro.model.SessionInitialization
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.validations.security.Finder
import biz.eltara.consultoras.yiro.validations.security.NativeFinder

internal class SecuritySessionInitialization(private val isDebug: Boolean = false) : SessionInitializationAction() {

    override fun execute(sessionInitialization: SessionInitialization) {
        var errorCode = 0

        if (!isDebug) {
            try {
                if (NativeFinder.instance.isDeviceRooted()) throw YiroException(-2032)

                Finder().execute(sessionInitialization.applicationContext)
            } catch (e: YiroException) {
                Logger.e(e.stackTraceToString())
                // Every YiroException, whether from the root check or thrown by Finder, becomes
                // -2032; any other Exception becomes -2031 below.
                errorCode = -2032
            } catch (e: Exception) {
                Logger.e(e.stackTraceToString())
                errorCode = -2031
            }
        }

        // Zero means all checks passed or were skipped in debug; only then does the chain
        // continue, otherwise it stops at this step.
        if (errorCode == 0) {
            executeNext(sessionInitialization)
        } else {
            sessionInitialization.onIndigoCallback.handleOnFinish(errorCode)
        }
    }
}
