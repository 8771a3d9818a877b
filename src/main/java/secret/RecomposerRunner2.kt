package secret

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.getAnimationScaleFlowFor
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [recomposer] until it finishes or is cancelled, keeping the animation scale of the holder
 * in sync meanwhile. Afterwards the sync job is cancelled and [lifecycleObserver] is removed from [owner].
 */
private suspend fun CoroutineScope.RecomposerRunner2(
    elementRef: Ref.ObjectRef<AnimationScaleHolder?>,
    recomposer: Recomposer,
    owner: LifecycleOwner,
    lifecycleObserver: LifecycleEventObserver,
    view: View
) {
    var listenForAnimationsJob: Job? = null
    try {
        val holder = elementRef.element
        listenForAnimationsJob = if (holder != null) {
            val context = view.context.applicationContext
            val flow = context.getAnimationScaleFlowFor()
            // Seeds the scale from the flow's current value, so the holder is correct before the
            // collector sees its first emission.
            val initialAnimationScale = flow.value.toFloat()
            holder.scale.setFloatValue(initialAnimationScale)
            launch {
                flow.collect {
                    holder.scale.setFloatValue(it.toFloat())
                }
            }
        } else {
            null
        }
        // Suspends until the recomposer finishes or is cancelled; the finally block runs in both
        // cases.
        recomposer.runRecomposeAndApplyChanges()
    } finally {
        // The collector is a child of this scope and would otherwise keep running after the
        // recomposer stops.
        listenForAnimationsJob?.cancel()
        // we have completed running the recomposer and are removing the effect.
        owner.lifecycle.removeObserver(lifecycleObserver)
    }
}
