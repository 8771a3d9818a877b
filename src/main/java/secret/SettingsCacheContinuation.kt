@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.google.firebase.sessions.settings.SettingsCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes SettingsCache.a; the sign bit of the label marks the call as a resumption.
internal class SettingsCacheContinuation(
    private val cache: SettingsCache,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering a so the resumed call can pick up the outcome.
        this.result = result
        label = label or Int.MIN_VALUE
        // The arguments are null; resumed state comes from this continuation's fields.
        return cache.a(null, null, this)
    }
}
