/*
 * An exception for cancelling coroutines that carries an Int reason and the AnimationState that
 * was running.
 */
package secret

import androidx.compose.animation.core.AnimationState
import java.util.concurrent.CancellationException

class AnimationCancellationException(
  val reason: Int,
  val previousAnimation: AnimationState<*, *>,
) : CancellationException()
