/*
 * Runnable that calls FragmentTransition.callSharedElementStartEnd for two special-effects
 * operations, passing the first operation's fragment, then the second's, the isPop flag, the
 * captured shared-element views and false as the final flag.
 */
package secret

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController

class SharedElementStartEndRunnable(
    val firstOperation: SpecialEffectsController.Operation,
    val secondOperation: SpecialEffectsController.Operation,
    val isPop: Boolean,
    val lastInViews: ArrayMap<String, View>,
) : Runnable {
    override fun run() {
        DefaultSpecialEffectsController.f
        var inViews = lastInViews
        FragmentTransition.callSharedElementStartEnd(
            firstOperation.fragment,
            secondOperation.fragment,
            isPop,
            inViews,
            false
        )
    }
}
