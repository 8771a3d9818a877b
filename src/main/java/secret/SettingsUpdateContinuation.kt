/*
 * Keeps the suspended state of a SessionsSettings.updateSettings call and, when resumed, calls
 * updateSettings again with itself as the continuation so the update continues.
 */
package secret

import com.google.firebase.sessions.settings.SessionsSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SettingsUpdateContinuation(val sessionsSettings: SessionsSettings, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var savedSettings: SessionsSettings? = null

  var result: Any? = null
  var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed so updateSettings continues from its saved state.
    label = label.or(Integer.MIN_VALUE)
    // The member reference is cast to a form taking the continuation explicitly so this object can
    // be handed in.
    val updateSettings = SessionsSettings::updateSettings as (SessionsSettings, Continuation<Any?>) -> Any?
    return (updateSettings(sessionsSettings, this))
  }

}
