package secret

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Synthetic class representing a GMS Task listener that resumes a coroutine.
 * This implements both OnSuccessListener and OnFailureListener.
 */
class ContinuationTaskListener(val continuation: CancellableContinuation<Any?>, val kind: Int): OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Either way the suspended coroutine rethrows e; if it was already cancelled, the resume is
     * ignored.
     */
    override fun onFailure(e: Exception){
        if (kind == 1) {
            continuation.resumeWith(Result.failure(e))
            return
        }
        continuation.resumeWith(Result.failure(e))
    }

    /**
     * The Task result is passed through untyped as the coroutine's value.
     */
    override fun onSuccess(result: Any?) {
        if (kind == 1) {
            continuation.resumeWith(Result.success(result))
            return
        }
        continuation.resumeWith(Result.success(result))
    }


}
