/*
 * Dispatches commands for an AndroidComposeView in one of two modes, fixed at construction by
 * commandType.
 */
package secret

import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView

class ViewCommandDispatcher(
    private val view: AndroidComposeView,
    private val commandType: Int
) : (() -> Unit) -> Unit {
    override fun invoke(command: () -> Unit) {
        runCommand(command)
    }

    private fun runCommand(command: () -> Unit) {
        // Mode 0 defers the command until the view finishes applying changes; any other mode runs
        // it on the view's handler thread.
        if (commandType == 0) {
            view.registerOnEndApplyChangesListener(command)
        } else {
            val handler = view.handler
            // Runs the command inline when already on the handler's looper; otherwise it posts the
            // command to that handler, wrapped in TaskRunnable2.
            if (handler?.looper == Looper.myLooper()) {
                command()
            } else {
                view.handler?.post(TaskRunnable2(command, 0))
            }
        }
    }
}
