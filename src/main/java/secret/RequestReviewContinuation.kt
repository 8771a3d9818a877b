/*
 * Suspending call that fetches review info from the Play review manager.
 */
package secret

import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager

suspend fun ReviewManager.requestReviewContinuation() = requestReview()
