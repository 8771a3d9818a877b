/*
 * Runs an offset animation inside a TransformScope. An AnimationState starts from a shared mutable
 * holder and animates to a fixed target, and PanByOffsetLambda receives each frame.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

import kotlin.jvm.internal.Ref

// Animates from the offset held in startOffset to targetOffset, panning the transform scope on each frame.
class AnimateOffsetSuspendLambda(
   val startOffset: Ref.LongRef,
   val targetOffset: Offset,
   val animationSpec: AnimationSpec<Offset>
) : suspend (TransformScope) -> Unit {

   override suspend fun invoke(transformScope: TransformScope) {
      // The holder stores the offset packed into a Long, which Offset(Long) unpacks. The start is
      // therefore whatever the holder contains when invoke runs.
      val animationState = AnimationState(Offset.VectorConverter, Offset(startOffset.element))
      // The same holder and the scope go to the per-frame block. animateTo suspends until the
      // animation ends or is cancelled.
      animationState.animateTo(targetOffset, animationSpec, block = PanByOffsetLambda(startOffset, transformScope))
   }
}
