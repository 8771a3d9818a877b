/*
 * Registers an onTimeout clause with a select, and the third argument is ignored. A timeout of
 * zero or less selects the clause at once during registration. Any other timeout schedules a timer
 * through the context's delay.
 */
package secret

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

val SelectRegisterReference: Function3<OnTimeout, SelectInstance<*>, Any?, Unit> = fun(onTimeout: OnTimeout, selectInstance: SelectInstance<*>, ignored: Any?) {
    // For example, timeMillis 0 selects Unit immediately and schedules nothing.
    if (onTimeout.timeMillis <= 0L) {
        selectInstance.selectInRegistrationPhase(Unit)
    } else {
        val invokeOnTimeout = selectInstance.context.delay.invokeOnTimeout(
            timeMillis = onTimeout.timeMillis,
            block = OnTimeoutRunnable(selectInstance as SelectImplementation<*>, onTimeout),
            context = selectInstance.context
        )
        
        // The timer handle is disposed when the select completes, so it cannot fire after another
        // clause wins.
        selectInstance.disposeOnCompletion(invokeOnTimeout)
    }
}
