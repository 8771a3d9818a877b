/*
 * Runs one cursor blink: the animatable jumps to fully visible, then animates down to zero using
 * Compose's cursor animation spec.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.cursorAnimationSpec

private suspend fun CursorBlink(animatable: Animatable<Float, AnimationVector1D>){
    animatable.snapTo(1f)
    animatable.animateTo(
        0f,
        cursorAnimationSpec
    )
}
