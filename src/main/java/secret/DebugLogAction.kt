/*
 * Callback that evaluates action only when invoked and logs its result at Timber debug level.
 */
package secret

import com.oblavan.core.logger.Logger
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class DebugLogAction(val action: () -> String) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        Timber.tag(Logger.resolveCallerTag()).d(action.invoke())
    }
}
