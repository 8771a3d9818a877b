/*
 * Callback taking a Throwable? that unlocks the MutexImpl in dispatchTouchEvent with the owner
 * from onDispatchTouchEvent, ignoring the cause. enterToken chooses between a plain unlock and one
 * that first stores the owner through MutexImpl.i.
 */
package secret

import kotlinx.coroutines.sync.MutexImpl
import kotlin.jvm.internal.Lambda

class MutexUnlockHandler(
    val dispatchTouchEvent: MutexImpl,
    val onDispatchTouchEvent: LockOwnerHolder,
    val enterToken: Int,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(cause: Throwable?) {
        when (enterToken) {
            0 -> dispatchTouchEvent.unlock(owner = onDispatchTouchEvent.owner)
            else -> {
                // Record the owner on the mutex before releasing it.
                MutexImpl.i.set(dispatchTouchEvent, onDispatchTouchEvent.owner)
                dispatchTouchEvent.unlock(owner = onDispatchTouchEvent.owner)
            }
        }
    }
}
