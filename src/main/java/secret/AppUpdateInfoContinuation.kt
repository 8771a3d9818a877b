@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppUpdateInfoContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this continuation as resumed, so the suspend function reads the
        // stored result instead of starting fresh.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its own state
        val request: suspend AppUpdateManager.() -> Any? = AppUpdateManager::requestAppUpdateInfo
        return (request as (AppUpdateManager?, Continuation<Any?>) -> Any?)(null, this)
    }
}
