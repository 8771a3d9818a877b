/*
 * Suspends while setting crossFade's b member to 1.0 through snapTo.
 */
package secret

import com.bumptech.glide.integration.compose.CrossFadeImpl

class CrossFadeAnimator(private val crossFade: CrossFadeImpl) {
    suspend operator fun invoke() {
        crossFade.b.snapTo(1.0f)
    }
}
