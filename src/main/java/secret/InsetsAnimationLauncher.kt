/*
 * Starts the window-insets animation coroutine in the given scope and stores its Job on owner, so
 * the owner holds a handle to the running animation.
 */
package secret

import android.view.WindowInsetsAnimationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InsetsAnimationLauncher(
    private val targetFraction: Float,
    private val startIndex: Int,
    private val endIndex: Int,
    private val controller: WindowInsetsAnimationController,
    private val owner: FlingListener,
    private val animated: Boolean
) {
    operator fun invoke(scope: CoroutineScope) {
        // The new Job replaces any earlier one on owner without cancelling the earlier one here.
        owner.job = scope.launch {
            // The animated flag is passed on as useSuccessfulDecay. The other values go through
            // unchanged.
            WindowInsetsAnimationLambda(
                targetFraction = targetFraction,
                startIndex = startIndex,
                endIndex = endIndex,
                controller = controller,
                owner = owner,
                useSuccessfulDecay = animated
            ).invoke()
        }
    }
}
