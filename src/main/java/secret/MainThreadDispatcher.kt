/*
 * A one-argument callback bound to a SecretActivity whose behaviour is chosen by its kind field.
 */
package secret

import android.os.Handler
import android.os.Looper

// Kind 0 runs the given action on the main thread; any other kind marks the owner as notified.
class MainThreadDispatcher(
    private val owner: SecretActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                val action = argument as Function0<Unit>
                // Already on the main thread, so the action runs at once with no posting.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action.invoke()
                    return
                }
                // The main-looper Handler is created on first need and stored on the owner, so
                // later dispatches reuse it.
                val handler = owner.mainHandler ?: run {
                    val created = Handler(Looper.getMainLooper())
                    owner.mainHandler = created
                    return@run created
                }
                handler.post(TaskRunnable2(action, 3))
                return
            }
            else -> {
                owner.notified = true
                return
            }
        }
    }
}
