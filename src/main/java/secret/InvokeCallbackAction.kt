/*
 * Runs whatever zero-argument callback it is given, returning nothing.
 */
package secret

import kotlin.jvm.functions.Function0

internal object InvokeCallbackAction : (Function0<Unit>) -> Unit {
  override fun invoke(callback: Function0<Unit>) {
    callback.invoke()
  }
}
