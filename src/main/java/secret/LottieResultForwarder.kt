/*
 * LottieListener whose kind picks a behaviour: 0 resumes a continuation with the result, 1 fails
 * it with the result as a Throwable, and any other value shows the view's fallback image and
 * reports the error.
 */
package secret

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation

internal class LottieResultForwarder(private val target: Any, private val kind: Int) :
    LottieListener<Any> {

    override fun onResult(result: Any) {
        when (kind) {
            0 -> {
                val cont = target as CancellableContinuation<Any>
                // Skips the resume once the continuation has completed, including by cancellation,
                // so late results are dropped.
                if (!cont.isCompleted) {
                    cont.resumeWith(Result.success(result))
                }
            }
            1 -> {
                val throwable = result as Throwable
                val cont = target as CancellableContinuation<Any>
                if (!cont.isCompleted) {
                    cont.resumeWith(Result.failure(throwable))
                }
            }
            else -> run {
                val throwable = result as Throwable
                val view = target as LottieAnimationView
                // Zero means no fallback resource is set, so the image stays as it is.
                val placeholderRes = view.fallbackResource
                if (placeholderRes != 0) {
                    view.setImageResource(placeholderRes)
                }
                val resultCallback = view.failureListener ?: LottieAnimationView.DEFAULT_FAILURE_LISTENER
                resultCallback.onResult(throwable)
            }
        }
    }
}
