/*
 * A no-op per-frame block for a Float animation, for callers that need one.
 */
package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

internal val EmptyAnimationScopeAction2: AnimationScope<Float, AnimationVector1D>.() -> Unit = { }
